/*
 * Runs a quest bot one tick at a time. runStep stops when the quest is finished or energy is gone.
 * When there is no sub-step record, or its sub-step has reached the last slot, it travels to the
 * zone from World.getX and answers the marker from World.getY; otherwise it hands off to
 * handleState. handleState picks one action from the actor's quest step (level2) and sub-step
 * (cell.value): travelling to a zone, targeting and moving inside it, dropping bag slots, using a
 * skill, or answering dialogue. No progress is stored here, so each call re-reads Actor, World and
 * Zone2 and relies on the game advancing level2 and cell.value between calls.
 */
package game5;

public class AutoQuest extends BotBase
{
  /**
   * Shared numeric table filled once by initConstants; in it, index 2 is 0, index 8 is -1 and
   * index 17 is -2, and most other entries are small step, option or zone numbers.
   */
  private static int[] constants;

  static {
    Static.regClass(89);
    // Fills the table at class load, because every method below indexes into it and would hit a
    // null array otherwise.
    cinitclone();
  }

  private static boolean isAtLeast(int paramInt1, int paramInt2)
  {
    return paramInt1 >= paramInt2;
  }

  /**
   * Performs at most one action per call and returns, so a caller is expected to invoke it
   * repeatedly.
   */
  public final void runStep()
  {
    Actor localActor = Actor.getInstance();
    // Checks completion first, so a finished quest resets Config instead of acting again.
    if (isNonZero(isDone(localActor) ? 1 : 0)) {
      World.log("Xong!");
      Config.reset();
      return;
    }

    // Both values are read as bytes: b1 is compared with Zone2.zoneId as a zone number, and b2
    // indexes Marker2.types and is passed to clickAt.
    byte b1 = World.getX();
    byte b2 = World.getY();

    // With energy2 at zero or below, the bot switches itself off, since constants[2] != 0 is
    // false.
    if (isNonPositive(Actor.getInstance().energy2)) {
      BotBase.setRunning(constants[2] != 0);
      return;
    }

    // A null cell leaves no sub-step to dispatch on, so the same travel-or-answer routine used for
    // the last sub-step runs instead of handleState, which would dereference cell.
    if (isNull(localActor.cell)) {
      if (isNotEqual(Zone2.zoneId, b1))
        super.sendCommand(b1, constants[17], constants[8], constants[8]);
      else {
        World.clickAt(b2, constants[2], constants[2]);
        Network.getInstance().sendRequest(b2, constants[2]);
        Connectivity.close();
        // Marks nothing pending with -1 after the exchange is closed.
        pending = constants[8];
      }
      return;
    }
    // Fires once the sub-step reaches the last index of cell.data; for example, with 5 entries it
    // fires at value 4 or more.
    if (isAtLeast(localActor.cell.value, localActor.cell.data.length - constants[1])) {
      if (isNotEqual(Zone2.zoneId, b1))
        super.sendCommand(b1, constants[17], constants[8], constants[8]);
      else {
        World.clickAt(b2, constants[2], constants[2]);
        Network.getInstance().sendRequest(b2, constants[2]);
        Connectivity.close();
        pending = constants[8];
      }
      return;
    }

    // Reached only with energy left, a non-null cell and a sub-step below the last slot.
    handleState(localActor, b1, b2);
  }

  private static boolean isNonZero(int paramInt) {
    return paramInt != 0;
  }

  private static boolean isNotNull(Object paramObject) {
    return paramObject != null;
  }

  private static boolean isNotEqual(int paramInt1, int paramInt2) {
    return paramInt1 != paramInt2;
  }

  private static void initConstants()
  {
    // The size must match the highest index used, 27; reading past it throws.
    constants = new int[28];
    constants[0] = 9;
    constants[1] = 1;
    // Evaluates to 0, since 0 ANDed with anything is 0.
    constants[2] = (0 & (0x3A ^ 0x1E));
    constants[3] = 2;
    constants[4] = 3;
    constants[5] = 4;
    constants[6] = 5;
    constants[7] = 22;
    constants[8] = -1;
    constants[9] = 23;
    constants[10] = 21;
    constants[11] = 209;
    constants[12] = 210;
    constants[13] = 20;
    constants[14] = 211;
    constants[15] = 54;
    constants[16] = 26;
    constants[17] = -2;
    constants[18] = 71;
    constants[19] = 6;
    constants[20] = 7;
    constants[21] = 8;
    constants[22] = 10;
    constants[23] = 11;
    constants[24] = 12;
    constants[25] = 13;
    constants[26] = 14;
    constants[27] = 15;
  }

  private static boolean isLessThan(int paramInt1, int paramInt2) {
    return paramInt1 < paramInt2;
  }

  private static boolean isEqual(int paramInt1, int paramInt2) {
    return paramInt1 == paramInt2;
  }

  private static boolean isNonPositive(int paramInt) {
    return paramInt <= 0;
  }

  private static boolean isNull(Object paramObject) {
    return paramObject == null;
  }

  private static boolean isZero(int paramInt) {
    return paramInt == 0;
  }

  // Performs the action for the current quest step (level2) and its sub-step (cell.value).
  public void handleState(Actor paramActor, byte paramByte1, byte paramByte2)
  {
    int i = constants[2];
    // Quest steps 0 to 8 have cases; a step of 9 or more is caught earlier by isDone, and a
    // negative step matches no case and does nothing.
    switch (paramActor.level2)
    {
    case 0:
      // Finds the first dialogue row whose first entry is the talk label and clicks that row; if
      // no row matches, nothing is sent.
      MarkerType localMarkerType1 = Marker2.types[paramByte2];

      for (i = constants[2]; isLessThan(i, localMarkerType1.frameNames.length); i++)
        if (isNonZero(localMarkerType1.frameNames[i][constants[2]].equals("Nói chuyện") ? 1 : 0)) {
          World.clickAt(paramByte2, i, constants[2]);
          Connectivity.close();
          break;
        }
      break;
    case 1:
      // Sub-steps 0 to 4 send options 1, 0, 1, 2, 0 in turn, with a click on the marker before the
      // first one.
      if (isZero(paramActor.cell.value)) {
        World.clickAt(paramByte2, constants[2], constants[2]);
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[1])) {
        Network.getInstance().sendRequest(paramByte2, constants[2]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[3])) {
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[4])) {
        Network.getInstance().sendRequest(paramByte2, constants[3]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[5])) {
        Network.getInstance().sendRequest(paramByte2, constants[2]);
        Connectivity.close();
      }
      break;
    case 2:
      // Bag slots 0 to 5 are dropped only when slot 0 holds something; an empty slot 0 skips all
      // six drops.
      if (isZero(paramActor.cell.value)) {
        if (isNotNull(paramActor.bag[constants[2]])) {
          Network.getInstance().dropItem(constants[2]);
          Network.getInstance().dropItem(constants[1]);
          Network.getInstance().dropItem(constants[3]);
          Network.getInstance().dropItem(constants[4]);
          Network.getInstance().dropItem(constants[5]);
          Network.getInstance().dropItem(constants[6]);
        }
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[1]))
        if (isEqual(Zone2.zoneId, constants[7])) {
          selectTarget(constants[8]);
          moveStep(constants[2], constants[1]);
        } else {
          sendCommand(constants[7], constants[8], constants[8], constants[8]);
        }
      break;
    case 3:
      if (isZero(paramActor.cell.value)) {
        // Waits two seconds, clicks marker 4 and uses skill 9 with arguments 0 and 3.
        Delay.pause(2000L);
        World.clickAt(constants[5], constants[2], constants[2]);
        Network.getInstance().useSkill(constants[0], constants[2], constants[4]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[1])) {
        if (isNotNull(paramActor.bag[constants[2]]))
          Network.getInstance().dropItem(constants[2]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[3]))
        if (isEqual(Zone2.zoneId, constants[9])) {
          selectTarget(constants[8]);
          moveStep(constants[1], constants[1]);
        } else {
          sendCommand(constants[9], constants[8], constants[8], constants[8]);
        }
      else if (isEqual(paramActor.cell.value, constants[4]))
        if (isEqual(Zone2.zoneId, constants[9])) {
          selectTarget(constants[8]);
          moveStep(constants[3], constants[1]);
        } else {
          sendCommand(constants[9], constants[8], constants[8], constants[8]);
        }
      break;
    case 4:
      // Sub-steps 0 and 1 need zone 21, with no target and move -1, then target 209 and move 3;
      // sub-step 2 needs zone 23 with target 210 and move 4.
      if (isZero(paramActor.cell.value))
        if (isEqual(Zone2.zoneId, constants[10])) {
          selectTarget(constants[8]);
          moveStep(constants[8], constants[1]);
        } else {
          sendCommand(constants[10], constants[8], constants[8], constants[8]);
        }
      else if (isEqual(paramActor.cell.value, constants[1]))
        if (isEqual(Zone2.zoneId, constants[10])) {
          selectTarget(constants[11]);
          moveStep(constants[4], constants[1]);
        } else {
          sendCommand(constants[10], constants[8], constants[8], constants[8]);
        }
      else if (isEqual(paramActor.cell.value, constants[3])) {
        if (isEqual(Zone2.zoneId, constants[9])) {
          selectTarget(constants[12]);
          moveStep(constants[5], constants[1]);
        } else {
          sendCommand(constants[9], constants[8], constants[8], constants[8]);
        }
      }
      break;
    case 5:
      // In zone 20, sub-step 0 moves with index 3 and no target, and sub-step 1 targets 211 and
      // moves with index 54.
      if (isZero(paramActor.cell.value))
        if (isEqual(Zone2.zoneId, constants[13])) {
          selectTarget(constants[8]);
          moveStep(constants[4], constants[1]);
        } else {
          sendCommand(constants[13], constants[8], constants[8], constants[8]);
        }
      else if (isEqual(paramActor.cell.value, constants[1]))
        if (isEqual(Zone2.zoneId, constants[13])) {
          selectTarget(constants[14]);
          moveStep(constants[15], constants[1]);
        } else {
          sendCommand(constants[13], constants[8], constants[8], constants[8]);
        }
      break;
    case 6:
      if (isZero(paramActor.cell.value))
        if (isEqual(Zone2.zoneId, constants[16])) {
          selectTarget(constants[8]);
          moveStep(constants[8], constants[1]);
        } else {
          sendCommand(constants[16], constants[8], constants[8], constants[8]);
        }
      else if (isEqual(paramActor.cell.value, constants[1])) {
        super.sendCommand(constants[3], constants[17], constants[8], constants[8]);
        Delay.pause(500L);
      } else if (isEqual(paramActor.cell.value, constants[3])) {
        super.sendCommand(constants[18], constants[17], constants[8], constants[8]);
        Delay.pause(500L);
      } else if (isEqual(paramActor.cell.value, constants[4])) {
        super.sendCommand(constants[16], constants[17], constants[8], constants[8]);
        Delay.pause(500L);
      }
      break;
    case 7:
      if (isZero(paramActor.cell.value))
        if (isEqual(Zone2.zoneId, constants[18])) {
          selectTarget(constants[8]);
          moveStep(constants[8], constants[1]);
        } else {
          sendCommand(constants[18], constants[8], constants[8], constants[8]);
        }
      else if (isEqual(paramActor.cell.value, constants[1])) {
        super.sendCommand(paramByte1, constants[17], constants[8], constants[8]);
        World.clickAt(paramByte2, constants[2], constants[2]);
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[3])) {
        Network.getInstance().sendRequest(paramByte2, constants[2]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[4])) {
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[5])) {
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[6])) {
        Network.getInstance().sendRequest(paramByte2, constants[3]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[19])) {
        World.clickAt(paramByte2, constants[2], constants[2]);
        Network.getInstance().sendRequest(paramByte2, constants[3]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[20])) {
        Network.getInstance().sendRequest(paramByte2, constants[2]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[21])) {
        Network.getInstance().sendRequest(paramByte2, constants[3]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[0])) {
        Network.getInstance().sendRequest(paramByte2, constants[3]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[22])) {
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[23])) {
        World.clickAt(paramByte2, constants[2], constants[2]);
        Network.getInstance().sendRequest(paramByte2, constants[2]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[24])) {
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[25])) {
        Network.getInstance().sendRequest(paramByte2, constants[3]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[26])) {
        Network.getInstance().sendRequest(paramByte2, constants[3]);
        Connectivity.close();
      } else if (isEqual(paramActor.cell.value, constants[27])) {
        Network.getInstance().sendRequest(paramByte2, constants[1]);
        Connectivity.close();
      }
      break;
    case 8:
      // Sub-step 0 reaches zone 26; any other sub-step goes to zone b1, opens the marker's dialog
      // and clicks the talk row, as in step 0, with a one-second pause after.
      if (isZero(paramActor.cell.value)) {
        if (isEqual(Zone2.zoneId, constants[16])) {
          selectTarget(constants[8]);
          moveStep(constants[8], constants[1]);
        } else {
          sendCommand(constants[16], constants[8], constants[8], constants[8]);
        }
      } else {
        super.sendCommand(paramByte1, constants[17], constants[8], constants[8]);
        World.openDialog(paramByte2);

        MarkerType localMarkerType2 = Marker2.types[paramByte2];

        for (i = constants[2]; isLessThan(i, localMarkerType2.frameNames.length); i++)
          if (isNonZero(localMarkerType2.frameNames[i][constants[2]].equals("Nói chuyện") ? 1 : 0)) {
            World.clickAt(paramByte2, i, constants[2]);
            Connectivity.close();
            Delay.pause(1000L);
            break;
          }
      }
    }
  }

  public String toString() {
    return "Auto Nhiệm Vụ 10";
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * Returns true for quest step 9 or above; for example, level2 8 is false and 9 is true.
   */
  public boolean isDone(Actor paramActor)
  {
    return isAtLeast(paramActor.level2, constants[0]) ? constants[1] != 0 : constants[2] != 0;
  }

  public AutoQuest() {
    // Runs BotBase setup as each instance is built.
    super.setup();
  }

  public static void clears()
  {
  }
}
