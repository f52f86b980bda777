/**
 * Runs one step of a scripted quest chain for the player, choosing the step by player.level2 from
 * 9 to 16 and sending lower steps to the superclass. Each call reads the step and
 * player.command.type, then either travels with goTo or, once on the right map, fights, swaps or
 * sells gear, upgrades a worn piece, switches zone or picks up a ground object. Most branches do
 * one action and return, so the caller is expected to call again until isFinished reports level
 * 20. The state kept between calls is slot, which is set at construction and indexes the per-class
 * tables, and zoneId, which case 11 sets and case 14 reads and advances. The static tables are
 * filled once when the class loads.
 */
public class AutoQuestTask extends AutoMissionTask {
    /**
     * Class choice given to the constructor. Zero makes case 9 show a message and stop the task.
     * Any other value indexes the seven-entry tables, so only 1 to 6 avoid an
     * ArrayIndexOutOfBoundsException.
     */
    private int slot;

    /**
     * The per-class tables below all have 7 entries. Case 9 reads them by slot, and slot 0 stops
     * the task before any lookup. The skill book tables are read by player.movement.count, and
     * index 0 holds -1 there.
     */
    private static int[] classMapIds;
    private static int[] menuIds;
    private static int[] menuOptions;
    private static int[] weaponIds;
    private static int[] bonusItemIds;
    private static int[] firstSkillBooks;
    private static int[] secondSkillBooks;

    /**
     * tabId and moveX are used only by cases 13 and 15, as a map to travel to and as a menu id or
     * map to request. Steps above 16 fall to the default branch and do nothing.
     */
    public void handleState(Unit player, byte tabId, byte moveX) {
        if (player.level2 < 9) {
            super.handleState(player, tabId, moveX);
            return;
        }
        switch (player.level2) {
            case 9:
                // A nonzero movement.count sends the player to fight on map 28. Only a count of 0
                // leads to the class setup below, which is also the index whose skill book entries
                // hold -1.
                if (player.movement.count != 0) {
                    if (Geometry.mapId != 28) {
                        goTo(28, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(-1, 1);
                        return;
                    }
                } else if (this.slot == 0) {
                    World.showMessage("Hãy vào lớp!");
                    Config.stop();
                    return;
                } else {
                    // Destination map for the chosen class. For example, slot 3 gives map 72, and
                    // slot 5 gives map 27.
                    int destId = classMapIds[this.slot];
                    if (Geometry.mapId != destId) {
                        goTo(destId, -2, -1, -1);
                        return;
                    }
                    // Opens menu 5, then uses every carried item whose sprite rank is 22 or 27.
                    World.selectMenu(5, 1, 0);
                    for (int i2 = 0; i2 < player.slots.length; i2++) {
                        Crop box = player.slots[i2];
                        if (box != null && (box.sprites.rank == 22 || box.sprites.rank == 27)) {
                            GameClient.getInstance().useSlot(box.level);
                        }
                    }
                    Delay.sleep(1000L);
                    // Any weapon in body piece 1 is taken off, and the item update is awaited
                    // before the class menu hands out the new one.
                    Crop weapon = player.bodyPieces[1];
                    if (weapon != null) {
                        GameClient.getInstance().unequip((short) weapon.sprites.rank);
                        Connectivity.waitItems();
                    }
                    // Slot 2, for example, picks menu 9 with option 1. The loop below polls once a
                    // second with no time limit until an item with the class weapon id shows up in
                    // the bag.
                    World.selectMenu(menuIds[this.slot], 1, menuOptions[this.slot]);
                    do {
                        Delay.sleep(1000L);
                    } while (Unit.findBoxById(weaponIds[this.slot]) == null);
                    // The bonus item is used if present. The class weapon is then looked up again
                    // by id and used as well.
                    Crop bonus = Unit.findBoxById(bonusItemIds[this.slot]);
                    if (bonus != null) {
                        GameClient.getInstance().useSlot(bonus.level);
                    }
                    Crop classWeapon = Unit.findBoxById(weaponIds[this.slot]);
                    if (classWeapon != null) {
                        GameClient.getInstance().useSlot(classWeapon.level);
                    }
                    Delay.sleep(1000L);
                    // Opens menu 4 and sells each item with rank below 10, rank 16 or 17, or
                    // sprite id 23. item.level is passed for both arguments. Closing the shop and
                    // waiting for the trade to settle ends the step.
                    World.selectMenu(4, 0, 0);
                    for (int i3 = 0; i3 < player.slots.length; i3++) {
                        Crop item = player.slots[i3];
                        if (item != null && (item.sprites.rank < 10 || item.sprites.rank == 16 || item.sprites.rank == 17 || item.sprites.id == 23)) {
                            GameClient.getInstance().sellItem(item.level, item.level);
                        }
                    }
                    GameClient.getInstance().closeShop();
                    Connectivity.waitTrade();
                    return;
                }
            case 10:
                // Each command type has its own map and attack argument: type 0 uses map 28 with
                // 5, type 1 uses map 4 with 6, and type 2 uses map 46 with 7. Any other type does
                // nothing.
                if (player.command.type == 0) {
                    if (Geometry.mapId != 28) {
                        goTo(28, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(5, 1);
                        return;
                    }
                } else if (player.command.type == 1) {
                    if (Geometry.mapId != 4) {
                        goTo(4, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(6, 1);
                        return;
                    }
                } else if (player.command.type == 2) {
                    if (Geometry.mapId != 46) {
                        goTo(46, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(7, 1);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                // Type 0 fights on map 28. Type 1 looks for a less crowded zone, and any other
                // type returns without acting.
                if (player.command.type == 0) {
                    if (Geometry.mapId != 28) {
                        goTo(28, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(-1, 1);
                        return;
                    }
                } else if (player.command.type != 1) {
                    return;
                } else {
                    // Sends a request for every unit currently in World.units, keyed by its label,
                    // before unit 13 is checked.
                    for (int i4 = 0; i4 < World.units.size(); i4++) {
                        Unit other = (Unit) World.units.elementAt(i4);
                        if (other != null) {
                            GameClient.getInstance().requestUnit(other.label);
                        }
                    }
                    int from = this.zoneId;
                    World widget = World.getInstance();
                    Unit npc = World.getUnit(13);
                    // The zone change needs unit 13 present and with actionState other than 15. If
                    // it is more than 22 away on either axis, the camera is moved to it first.
                    if (npc != null && npc.actionState != 15) {
                        if (Math.abs(npc.posX - Unit.getInstance().posX) > 22 || Math.abs(npc.posY - Unit.getInstance().posY) > 22) {
                            Unit.moveCameraTo(npc.posX, npc.posY);
                        }
                        GameClient.getInstance().requestZoneList();
                        Connectivity.waitZones();
                        int best = -1;
                        // Wraps an out-of-range zoneId before the scan. A negative value becomes
                        // the last index, and one past the end becomes 0.
                        if (from < 0) {
                            from = widget.scores.length - 1;
                        } else if (from >= widget.scores.length) {
                            from = 0;
                        }
                        // Pick the fullest zone that still has fewer than 20 entries
                        int best2 = 0;
                        // Scans every index except from itself, starting just after it and
                        // wrapping. With scores {5, 19, 20, 12} and from 0, it visits 1 (best
                        // becomes 1 with 19), then 2 (20 is too full), then 3 (12 is not above
                        // 19), so zone 1 wins. Because the test is a strict greater-than, the
                        // first zone found keeps a tie. If no zone has a count from 1 to 19, best
                        // stays -1 and that value is stored and sent.
                        int i5 = (from + 1) % widget.scores.length;
                        while (i5 != from) {
                            if (widget.scores[i5] < 20 && widget.scores[i5] > best2) {
                                best = i5;
                                best2 = widget.scores[i5];
                            }
                            i5 = (i5 + 1) % widget.scores.length;
                        }
                        // Stored so that case 14 knows which zone of map 29 to travel to.
                        this.zoneId = best;
                        GameClient.getInstance().changeZone(best, -1);
                        Geometry.waitForMap();
                        Delay.sleep(100L);
                        return;
                    }
                    // With no usable NPC, this records Geometry.zoneId as the zone. Case 14
                    // compares this.zoneId against the same value to decide whether it is already in
                    // place.
                    this.zoneId = Geometry.zoneId;
                    return;
                }
            case 12:
                // Type 0 fights on map 3. Types 1 to 3 each pick one gear piece to upgrade, and
                // code keeps the item id to hunt if the piece is missing.
                if (player.command.type == 0) {
                    if (Geometry.mapId != 3) {
                        goTo(3, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(-1, 1);
                        return;
                    }
                } else {
                    boolean plot = false;
                    int code = -1;
                    Crop box2 = null;
                    // plot is true only when the piece is being worn, and it later triggers an
                    // unequip before the upgrade. If the piece comes from the bag instead, plot
                    // drops to false.
                    if (player.command.type == 1) {
                        plot = true;
                        // Indexed by movement.count, not by slot. It matches weaponIds except at
                        // index 0, which holds 194.
                        int[] basic = new int[7];
                        basic[0] = 194;
                        basic[1] = 94;
                        basic[2] = 114;
                        basic[3] = 99;
                        basic[4] = 109;
                        basic[5] = 105;
                        basic[6] = 119;
                        code = basic[player.movement.count];
                        if (player.bodyPieces[1] != null) {
                            box2 = player.bodyPieces[1];
                        } else {
                            plot = false;
                            box2 = Unit.findBoxById(code);
                        }
                    } else if (player.command.type == 2) {
                        plot = true;
                        code = 174;
                        if (player.bodyPieces[9] != null) {
                            box2 = player.bodyPieces[9];
                        } else {
                            plot = false;
                            box2 = Unit.findBoxById(174);
                        }
                    } else if (player.command.type == 3) {
                        plot = true;
                        int i2;
                        // Type 3 uses id 124 when variant is 1 and id 125 otherwise, with body
                        // piece 8.
                        if (player.variant == 1) {
                            i2 = 124;
                        } else {
                            i2 = 125;
                        }
                        code = i2;
                        if (player.bodyPieces[8] != null) {
                            box2 = player.bodyPieces[8];
                        } else {
                            plot = false;
                            box2 = Unit.findBoxById(code);
                        }
                    }
                    // With no piece found, the player fights on map 4 with the target set to the
                    // wanted id. A command type above 3 also reaches here with box2 null and code
                    // -1.
                    if (box2 == null) {
                        if (Geometry.mapId != 4) {
                            goTo(4, -1, -1, -1);
                            return;
                        } else {
                            setTarget(code);
                            attack(-1, 1);
                            return;
                        }
                    } else {
                        // The piece's state picks which tables give the cost for its revision:
                        // complete reads the bloom tables, weak reads the complete tables, and
                        // watered reads the watered tables. A piece in none of these states keeps
                        // 0 and 0, which always passes the check below.
                        int gridId2 = 0;
                        int i6 = 0;
                        if (box2.isComplete()) {
                            gridId2 = World.bloomOffsetX[box2.revision] / 2;
                            i6 = World.bloomOffsetY[box2.revision];
                        } else if (box2.isWeak()) {
                            gridId2 = World.completeOffsetX[box2.revision] / 2;
                            i6 = World.completeOffsetY[box2.revision];
                        } else if (box2.isWatered()) {
                            gridId2 = World.wateredOffsetX[box2.revision] / 2;
                            i6 = World.wateredOffsetY[box2.revision];
                        }
                        // The X cost is halved and then doubled, so odd values round down (7
                        // becomes 3, then 6). If either cost is above what the player has, the
                        // step farms on map 46 with target 1. Otherwise it goes to map 22.
                        if ((gridId2 << 1) > Unit.sumWeights() || i6 << 1 > player.X) {
                            if (Geometry.mapId != 46) {
                                goTo(46, -1, -1, -1);
                                return;
                            } else {
                                setTarget(1);
                                attack(-1, 1);
                                return;
                            }
                        } else if (Geometry.mapId != 22) {
                            goTo(22, -2, -1, -1);
                            return;
                        } else {
                            if (plot) {
                                GameClient.getInstance().unequip((int) box2.sprites.rank);
                                Connectivity.waitItems();
                            }
                            // The starting revision is saved so the loop and the final check can
                            // tell whether the upgrade took.
                            int oldRevision = box2.revision;
                            World.selectMenu(6, 0, 0);
                            Connectivity.waitItems();
                            // activeCrop points at the piece only while parcels are being sent,
                            // and it is cleared right after the loop.
                            World.activeCrop = box2;
                            // At most two rounds, ending early once the piece's revision changes.
                            // Each round takes qualifying parcels out of player.slots so they are
                            // not picked again. It stops adding once their cropWidths total
                            // reaches gridId2. For example, gridId2 5 with parcels of width 2
                            // takes three of them, a total of 6. The batch has room for 18, and
                            // filling stops once it is full.
                            for (int out = 0; out < 2 && box2.revision == oldRevision; out++) {
                                World.resultItems = new Crop[18];
                                int slIdx = 0;
                                int inc = 0;
                                for (int i7 = 0; i7 < player.slots.length && inc < gridId2 && slIdx < World.resultItems.length; i7++) {
                                    Crop parcel = player.slots[i7];
                                    if (parcel != null && parcel.sprites.rank == 26 && parcel.sprites.id <= 3) {
                                        player.slots[i7] = null;
                                        World.resultItems[slIdx++] = parcel;
                                        // Each parcel's contribution is read from bloomOffsetX by
                                        // its sprite id, which the filter keeps at 3 or below.
                                        inc += World.bloomOffsetX[parcel.sprites.id];
                                    }
                                }
                                // The batch is re-sent every three seconds until its first entry
                                // becomes null. If no parcel qualified, the first entry is already
                                // null, so one send happens and the loop ends.
                                do {
                                    Delay.sleep(3000L);
                                    GameClient.getInstance().sendUpgrade(box2, World.resultItems);
                                    Connectivity.waitItems();
                                } while (World.resultItems[0] != null);
                            }
                            World.activeCrop = null;
                            // The piece is used whether or not the upgrade worked. A result is
                            // awaited only when the revision went up.
                            GameClient.getInstance().useSlot(box2.level);
                            if (box2.revision > oldRevision) {
                                Connectivity.waitResult();
                                return;
                            }
                            return;
                        }
                    }
                }
            case 13:
                // Once the worn weapon is missing or has reached revision 2, this step runs its
                // quest. Revisions 0 and 1 are refined first in the else branch.
                Crop piece = player.bodyPieces[1];
                if (piece == null || piece.revision >= 2) {
                    int i4;
                    // Type 0 fights on map 4. The other types pick a target map: 56 for type 1, 0
                    // for type 2, and 73 for any other type.
                    if (player.command.type == 0) {
                        if (Geometry.mapId != 4) {
                            goTo(4, -1, -1, -1);
                            return;
                        } else {
                            setTarget(-1);
                            attack(-1, 1);
                            return;
                        }
                    } else if (player.command.type == 1) {
                        i4 = 56;
                    } else if (player.command.type == 2) {
                        i4 = 0;
                    } else {
                        i4 = 73;
                    }
                    // Until the target map is reached, the player goes to map tabId. There it tops
                    // bags up to 10 when the money allows, or else selects menu moveX and requests
                    // map moveX.
                    if (Geometry.mapId != i4) {
                        if (Geometry.mapId != tabId) {
                            super.goTo(tabId, -2, -1, -1);
                            return;
                        } else if (World.bagTally < 10 && player.X >= 300 * (10 - World.bagTally)) {
                            World.selectMenu(3, 0, 0);
                            GameClient.getInstance().purchase(7, 1, 10 - World.bagTally);
                            Connectivity.waitPurchase();
                            return;
                        } else {
                            World.selectMenu(moveX, 0, 0);
                            GameClient.getInstance().requestMap(moveX, 0);
                            Geometry.waitForMap();
                            return;
                        }
                    } else {
                        // releaseLayer(16) runs below half of maxHitPoints and releaseLayer(17) below
                        // half of maxMana. Both apply only while hitPoints is above 0.
                        if (player.hitPoints < player.maxHitPoints / 2 && player.hitPoints > 0) {
                            player.releaseLayer(16);
                        }
                        if (player.mana < player.maxMana / 2 && player.hitPoints > 0) {
                            player.releaseLayer(17);
                        }
                        Unit target;
                        // Only the first unit in World.units is attacked. If it is outside the
                        // buff ability's width or height from the player, the camera moves toward
                        // it.
                        if (World.units.size() > 0 && (target = (Unit) World.units.elementAt(0)) != null) {
                            Ability ability = BotBase.buffAbility;
                            if (TrigUtil.abs(player.posX - target.posX) > ability.width || TrigUtil.abs(player.posY - target.posY) > ability.height) {
                                int targetX;
                                // The camera X is capped at half the map width minus 50. For
                                // example, with mapWidth 1000 and a target at x 700, the camera
                                // goes to 450.
                                if (target.posX < (Geometry.mapWidth / 2)) {
                                    targetX = target.posX;
                                } else {
                                    targetX = (Geometry.mapWidth / 2) - 50;
                                }
                                Unit.moveCameraTo(targetX, target.posY);
                            }
                            // The attack call gets an empty selected list and a candidate list
                            // holding only the target.
                            BotBase.selected.removeAllElements();
                            BotBase.candidates.removeAllElements();
                            BotBase.candidates.addElement(target);
                            GameClient.getInstance().attack(BotBase.selected, BotBase.candidates, 1);
                            // Once the ability's duration has passed since startTime, the timer
                            // restarts, the ability is marked active and the player is set up with
                            // the map entry for its template.
                            if (System.currentTimeMillis() - ability.startTime >= ability.duration) {
                                ability.startTime = System.currentTimeMillis();
                                ability.active = true;
                                player.setup(World.map[ability.template.id], 0);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } else {
                    // Refining follows the same pattern as the upgrade in case 12, but it always
                    // unequips, always uses the watered tables, farms on map 4 when short, sends a
                    // refine with false and does not wait for a result.
                    int area2 = World.wateredOffsetX[piece.revision] / 2;
                    int flr2 = World.wateredOffsetY[piece.revision];
                    if ((area2 << 1) > Unit.sumWeights() || (flr2 << 1) > player.X) {
                        if (Geometry.mapId != 4) {
                            goTo(4, -1, -1, -1);
                            return;
                        } else {
                            setTarget(1);
                            attack(-1, 1);
                            return;
                        }
                    } else if (Geometry.mapId != 22) {
                        goTo(22, -2, -1, -1);
                        return;
                    } else {
                        GameClient.getInstance().unequip((int) piece.sprites.rank);
                        Connectivity.waitItems();
                        int oldRevision2 = piece.revision;
                        World.selectMenu(6, 0, 0);
                        Connectivity.waitItems();
                        World.activeCrop = piece;
                        for (int out2 = 0; out2 < 2 && piece.revision == oldRevision2; out2++) {
                            World.resultItems = new Crop[18];
                            int count = 0;
                            int inc2 = 0;
                            for (int i10 = 0; i10 < player.slots.length && inc2 < area2 && count < World.resultItems.length; i10++) {
                                Crop parcel2 = player.slots[i10];
                                if (parcel2 != null && parcel2.sprites.rank == 26 && parcel2.sprites.id <= 3) {
                                    player.slots[i10] = null;
                                    World.resultItems[count++] = parcel2;
                                    inc2 += World.bloomOffsetX[parcel2.sprites.id];
                                }
                            }
                            do {
                                Delay.sleep(3000L);
                                GameClient.getInstance().sendRefine(piece, World.resultItems, false);
                                Connectivity.waitItems();
                            } while (World.resultItems[0] != null);
                        }
                        World.activeCrop = null;
                        GameClient.getInstance().useSlot(piece.level);
                        return;
                    }
                }
            case 14: {
                Crop book;
                // From level 15, a first skill book for movement.count is used if one is carried.
                // At index 0 the id is -1.
                if (player.level >= 15 && (book = Unit.findBoxById(firstSkillBooks[player.movement.count])) != null) {
                    World.showMessage("Học sách kĩ năng");
                    GameClient.getInstance().useSlot(book.level);
                    Delay.sleep(1000L);
                }
                if (player.command.type == 0) {
                    if (Geometry.mapId != 29) {
                        goTo(29, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(-1, 1);
                        return;
                    }
                } else if (player.command.type == 1) {
                    // Type 1 must be on map 29 in the zone held by zoneId, which case 11 picks and
                    // this case advances.
                    if (Geometry.mapId != 29 || this.zoneId != Geometry.zoneId) {
                        goTo(29, this.zoneId, -1, -1);
                        return;
                    }
                    // A negative Config.range means no distance limit. Otherwise the limit is the
                    // squared range, so range 10 accepts only objects whose squared distance is
                    // below 100.
                    int shortest = Config.range < 0 ? -1 : Config.range * Config.range;
                    Projectile best3 = null;
                    int best4 = shortest;
                    for (int out3 = 0; out3 < World.projectiles.size(); out3++) {
                        Projectile p = (Projectile) World.projectiles.elementAt(out3);
                        // Distance is measured from the object's start position, while the camera
                        // later moves to its current position.
                        int dsq = (Math.abs(p.startX - player.posX) * Math.abs(p.startX - player.posX)) + (Math.abs(p.startY - player.posY) * Math.abs(p.startY - player.posY));
                        // A candidate must be still, must have sprite id 212, and needs either
                        // more than two entities around or a tile 212. The nearest one within the
                        // limit is kept.
                        if (!p.moving && p.sprite.id == 212 && (Unit.countEntities() > 2 || Unit.containsTile(212)) && (best4 < 0 || dsq < best4)) {
                            best4 = dsq;
                            best3 = p;
                        }
                    }
                    if (best3 == null) {
                        // With nothing to pick up, the zone counter moves on and wraps after 29
                        // back to 0, so the next call travels to the next zone.
                        this.zoneId = (this.zoneId + 1) % 30;
                        return;
                    }
                    Unit.moveCameraTo(best3.curX, best3.curY);
                    GameClient.getInstance().pickUp(best3.kind);
                    // Poll for the server's answer a few times
                    for (int i12 = 0; i12 < 5 && !Connectivity.hasResponse(); i12++) {
                        Delay.sleep(1000L);
                    }
                    // Marking the object as moving keeps it from being chosen again on later
                    // calls.
                    best3.moving = true;
                    return;
                } else if (player.command.type != 2) {
                    return;
                } else {
                    if (Geometry.mapId != 40) {
                        goTo(40, -1, -1, -1);
                        return;
                    } else {
                        // Type 2 on map 40 attacks with 15 first and then sets target 213.
                        attack(15, 1);
                        setTarget(213);
                        return;
                    }
                }
            }
            case 15:
                // Type 0 fights on map 8. Every other type goes to map tabId, selects menu moveX,
                // waits for the result and refreshes BotBase.
                if (player.command.type == 0) {
                    if (Geometry.mapId != 8) {
                        goTo(8, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(-1, 1);
                        return;
                    }
                } else if (Geometry.mapId != tabId) {
                    super.goTo(tabId, -2, -1, -1);
                    return;
                } else {
                    World.selectMenu(moveX, 0, 0);
                    Connectivity.waitResult();
                    BotBase.refresh();
                    return;
                }
            case 16: {
                Crop book;
                // From level 20, a second skill book for movement.count is used if carried. After
                // that, type 0 fights on map 8, type 1 on map 63 with 23, and type 2 on map 47
                // with 24.
                if (player.level >= 20 && (book = Unit.findBoxById(secondSkillBooks[player.movement.count])) != null) {
                    World.showMessage("Học sách kĩ năng");
                    GameClient.getInstance().useSlot(book.level);
                    Delay.sleep(1000L);
                }
                if (player.command.type == 0) {
                    if (Geometry.mapId != 8) {
                        goTo(8, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(-1, 1);
                        return;
                    }
                } else if (player.command.type == 1) {
                    if (Geometry.mapId != 63) {
                        goTo(63, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(23, 1);
                        return;
                    }
                } else if (player.command.type != 2) {
                    return;
                } else {
                    if (Geometry.mapId != 47) {
                        goTo(47, -1, -1, -1);
                        return;
                    } else {
                        setTarget(-1);
                        attack(24, 1);
                        return;
                    }
                }
            }
            default:
                break;
        }
    }

    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    /**
     * reset runs before slot is stored, so the choice of class is set after the inherited state is
     * cleared.
     */
    public AutoQuestTask(int start) {
        super.reset();
        this.slot = start;
    }

    /**
     * Completion reads player.level, while the step switch in handleState reads player.level2.
     */
    public boolean isFinished(Unit player) {
        return player.level >= 20;
    }

    static {
        // Runs once when the class loads, so the tables are filled before any handleState call can
        // read them.
        Static.regClass(59);
        cinitclone();
    }

    /**
     * Each call builds new arrays with the same values and replaces the table fields.
     */
    public static void cinitclone() {
        int[] basic = new int[7];
        basic[0] = 0;
        basic[1] = 1;
        basic[2] = 1;
        basic[3] = 72;
        basic[4] = 72;
        basic[5] = 27;
        basic[6] = 27;
        classMapIds = basic;
        int[] basic2 = new int[7];
        basic2[0] = 0;
        basic2[1] = 9;
        basic2[2] = 9;
        basic2[3] = 10;
        basic2[4] = 10;
        basic2[5] = 11;
        basic2[6] = 11;
        menuIds = basic2;
        int[] basic3 = new int[7];
        basic3[0] = 0;
        basic3[1] = 0;
        basic3[2] = 1;
        basic3[3] = 0;
        basic3[4] = 1;
        basic3[5] = 0;
        basic3[6] = 1;
        menuOptions = basic3;
        int[] basic4 = new int[7];
        basic4[0] = 0;
        basic4[1] = 94;
        basic4[2] = 114;
        basic4[3] = 99;
        basic4[4] = 109;
        basic4[5] = 105;
        basic4[6] = 119;
        weaponIds = basic4;
        int[] basic5 = new int[7];
        basic5[0] = -1;
        basic5[1] = 40;
        basic5[2] = 49;
        basic5[3] = 58;
        basic5[4] = 67;
        basic5[5] = 76;
        basic5[6] = 85;
        bonusItemIds = basic5;
        int[] basic6 = new int[7];
        basic6[0] = -1;
        basic6[1] = 41;
        basic6[2] = 50;
        basic6[3] = 59;
        basic6[4] = 68;
        basic6[5] = 77;
        basic6[6] = 86;
        firstSkillBooks = basic6;
        int[] basic7 = new int[7];
        basic7[0] = -1;
        basic7[1] = 42;
        basic7[2] = 51;
        basic7[3] = 60;
        basic7[4] = 69;
        basic7[5] = 78;
        basic7[6] = 87;
        secondSkillBooks = basic7;
    }

    /**
     * Has an empty body and changes no state.
     */
    public static void clears() {}
}
