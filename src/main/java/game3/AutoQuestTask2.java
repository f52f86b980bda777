/*
 * Drives a chain of quest steps for the player unit, one step per handleAction call, chosen by
 * session.fadeLevel from 9 to 16, with lower levels handed to AutoMissionTask. Most steps first
 * compare Settings2.state with a required value: if it differs they ask runSlot to move there and
 * return, so the real action only happens on a later call once the state matches. Per-quest
 * numbers come from seven static int tables filled once during class initialization, indexed by
 * taskIndex or by session.controls.slotKind. Item use, upgrades, sales, combat and marker searches
 * go through the ActionManager singleton, while GameScreen and ItemBagUi statics hold shared
 * screen and bag state.
 */
package game3;

public class AutoQuestTask2 extends AutoMissionTask {
	/**
	 * Seven lookup tables of length 7. Slot 0 holds 0 or -1, and slots 1 to 6 come in pairs: 1/2,
	 * 3/4 and 5/6 share firstSlotTable and secondSlotTable values, while thirdSlotTable alternates
	 * 0 and 1 within each pair.
	 */
	private static int[] firstSlotTable;
	private static int[] secondSlotTable;
	private static int[] thirdSlotTable;
	private static int[] fourthSlotTable;
	private static int[] fifthSlotTable;
	private static int[] sixthSlotTable;
	private static int[] seventhSlotTable;
	/**
	 * Row used for the first five tables in the fadeLevel 9 step; 0 makes that step show a message
	 * and stop Config instead of reading the tables.
	 */
	private int taskIndex;
	/**
	 * Filled by initConstants19 before any table is built; cinitclone reads only the entries
	 * giving the array size 7 and the slot indices 0 to 6.
	 */
	private static int[] constantPool;

	static {
		Static.regClass(59);
		// Runs during class initialization, so every table exists before any constructor or
		// handleAction can read it.
		cinitclone();
	}

	/**
	 * q is stored unchecked; a value outside 0 to 6 throws ArrayIndexOutOfBoundsException once the
	 * fadeLevel 9 step reads the tables.
	 */
	public AutoQuestTask2(int q) {
		init();
		taskIndex = q;
	}

	/**
	 * Above level 8, b1 and b2 are read only in the fadeLevel 13 and 15 steps, as a fallback state
	 * for runSlot and as a phase or NPC number once that state is reached.
	 */
	@Override
	public void handleAction(Unit session, byte b1, byte b2) {
		if (session.fadeLevel < 9) {
			super.handleAction(session, b1, b2);
		} else {
			Unit to;
			TimedItem bi;
			int v, i;
			TimedItem cit;
			Marker spa;
			FloatingLabel lv;
			switch (session.fadeLevel) {
			case 9:
				// A nonzero slotKind diverts to state 28 before any table lookup.
				if (session.controls.slotKind != 0) {
					if (Settings2.state == 28) {
						selectSlot(-1);
						sendAction(-1, 1);
					} else {
						runSlot(28, -1, -1, -1);
					}
					return;
				}
				if (taskIndex == 0) {
					GameScreen.showMessage("H\u00e3y v\u00e0o l\u1edbp!");
					Config.stop();
					return;
				}
				// Example: taskIndex 3 needs state 72, then enters phase (10, 1, 0), waits for box
				// 99, and uses boxes 58 and 99 if present.
				v = firstSlotTable[taskIndex];
				if (Settings2.state != v) {
					runSlot(v, -2, -1, -1);
					return;
				}
				GameScreen.setPhase(5, 1, 0);
				// Uses every bag item whose host icon is 22 or 27 while in phase 5.
				for (i = 0; i < session.bag.length; i++) {
					TimedItem card = session.bag[i];
					if (card != null && (card.host.icon == 22 || card.host.icon == 27)) {
						ActionManager.getInstance().useItem(card.index);
					}
				}
				Delay.sleep(1000L);
				if ((bi = session.targets[1]) != null) {
					ActionManager.getInstance().selectItem((short) bi.host.icon);
					ItemBagUi.refreshBag();
				}

				GameScreen.setPhase(secondSlotTable[taskIndex], 1, thirdSlotTable[taskIndex]);
				// Blocks this call, polling once a second, until a box matching
				// fourthSlotTable[taskIndex] is found, with no other way out of the loop.
				do {
					Delay.sleep(1000L);
				} while (Unit.findBox(fourthSlotTable[taskIndex]) == null);
				if ((bi = Unit.findBox(fifthSlotTable[taskIndex])) != null) {
					ActionManager.getInstance().useItem(bi.index);
				}
				if ((bi = Unit.findBox(fourthSlotTable[taskIndex])) != null) {
					ActionManager.getInstance().useItem(bi.index);
				}
				Delay.sleep(1000L);

				GameScreen.setPhase(4, 0, 0);
				// Sells every bag item whose icon is below 10, is 16 or 17, or whose detail is 23,
				// then confirms and closes the bag.
				for (i = 0; i < session.bag.length; i++) {
					TimedItem card = session.bag[i];
					if (card != null && (card.host.icon < 10
							|| card.host.icon == 16 || card.host.icon == 17 || card.host.detail == 23)) {
						ActionManager.getInstance().sellItem(card.index, card.index);
					}
				}
				ActionManager.getInstance().confirm();
				ItemBagUi.closeBag();
				return;
			case 10:
				// contentSource.kind 0, 1 and 2 map to state/action pairs 28/5, 4/6 and 46/7; any
				// other kind does nothing.
				if (session.contentSource.kind == 0) {
					if (Settings2.state == 28) {
						selectSlot(-1);
						sendAction(5, 1);
					} else {
						runSlot(28, -1, -1, -1);
					}
					return;
				}
				if (session.contentSource.kind == 1) {
					if (Settings2.state == 4) {
						selectSlot(-1);
						sendAction(6, 1);
					} else {
						runSlot(4, -1, -1, -1);
					}
					return;
				}
				if (session.contentSource.kind == 2) {
					if (Settings2.state == 46) {
						selectSlot(-1);
						sendAction(7, 1);
					} else {
						runSlot(46, -1, -1, -1);
					}
					return;
				}
				break;
			case 11:
				Unit enemy;
				if (session.contentSource.kind == 0) {
					if (Settings2.state == 28) {
						selectSlot(-1);
						sendAction(-1, 1);
					} else {
						runSlot(28, -1, -1, -1);
					}
					return;
				}
				if (session.contentSource.kind == 1) {
					// Sends selectEntity for every non-null entity before picking an option.
					for (i = 0; i < GameScreen.entities.size(); i++) {
						if ((enemy = (Unit) GameScreen.entities.elementAt(i)) != null) {
							ActionManager.getInstance().selectEntity(enemy.label);
						}
					}
					v = lastIndex;
					GameScreen w = GameScreen.getInstance();
					enemy = GameScreen.findEntity(13);
					// Entity 13 must exist and not have status 15; otherwise lastIndex falls back
					// to Settings2.defaultSlot and no option is chosen.
					if (enemy != null && enemy.status != 15) {
						// Moves only when more than 22 away on either axis.
						if (Math.abs(enemy.posX - Unit.getInstance().posX) > 22
								|| Math.abs(enemy.posY - Unit.getInstance().posY) > 22) {

							Unit.slideTo(enemy.posX, enemy.posY);
						}

						ActionManager.getInstance().requestMenu();
						ItemBagUi.openBag();
						int minName = -1;
						// Clamps an out-of-range previous choice: negative becomes the last index
						// and too large becomes 0, so the walk below has a valid stop point.
						// scores must not be empty, or the modulo divides by zero.
						if (v < 0) {
							v = (w.scores.length - 2) + 1;
						} else if (v >= w.scores.length) {
							v = 0;
						}
						int maxName = 0;
						// walk once around the table, starting after the last choice
						for (int j = (v + 1) % w.scores.length; j != v; j = (
								(j + 1) % w.scores.length)) {

							// Keeps the highest score strictly between 0 and 20, first found on
							// ties, skipping the previous choice itself. Example: length 4, v 1
							// and scores {5,19,3,25} visit 2, 3, 0 and pick 0; with one entry
							// nothing is visited and minName stays -1.
							if (w.scores[j] < 20 && w.scores[j] > maxName) {
								maxName = w.scores[j];
								minName = j;
							}
						}

						// The choice, or -1, is stored so the next call starts its walk after it.
						this.lastIndex = minName;
						ActionManager.getInstance().chooseOption(minName, -1);
						Settings2.apply();
						Delay.sleep(100L);
					} else {
						this.lastIndex = Settings2.defaultSlot;
					}
					return;
				}
				break;
			case 12:
				int[] cpInts25;
				if (session.contentSource.kind == 0) {
					if (Settings2.state == 3) {
						selectSlot(-1);
						sendAction(-1, 1);
					} else {
						runSlot(3, -1, -1, -1);
					}
					return;
				}
				boolean use25 = Boolean.FALSE.booleanValue();
				v = -1;
				bi = null;
				// Finds the item to upgrade: a fixed target slot first (use25 true), otherwise a
				// box found by id v (use25 false); kinds above 3 leave bi null.
				if (session.contentSource.kind == 1) {
					use25 = (Boolean.TRUE).booleanValue();
					cpInts25 = new int[7];
					cpInts25[0] = 194;
					cpInts25[1] = 94;
					cpInts25[2] = 114;
					cpInts25[3] = 99;
					cpInts25[4] = 109;
					cpInts25[5] = 105;
					cpInts25[6] = 119;
					// slotKind must be 0 to 6; ids for slots 1 to 6 match fourthSlotTable, and
					// slot 0 uses 194.
					v = cpInts25[session.controls.slotKind];

					if ((bi = session.targets[1]) == null) {
						use25 = Boolean.FALSE.booleanValue();
						bi = Unit.findBox(v);
					}
				} else if (session.contentSource.kind == 2) {
					use25 = (Boolean.TRUE).booleanValue();
					v = 174;
					if ((bi = session.targets[9]) == null) {
						use25 = Boolean.FALSE.booleanValue();
						bi = Unit.findBox(174);
					}
				} else if (session.contentSource.kind == 3) {
					use25 = (Boolean.TRUE).booleanValue();
					if (session.index == 1) {
						v = 124;
					} else {
						v = 125;
					}
					if ((bi = session.targets[8]) == null) {
						use25 = Boolean.FALSE.booleanValue();
						bi = Unit.findBox(v);
					}
				}
				// With no item, v (the id searched for, or -1) is passed to selectSlot once state
				// 4 is reached.
				if (bi == null) {
					if (Settings2.state == 4) {
						selectSlot(v);
						sendAction(-1, 1);
					} else {
						runSlot(4, -1, -1, -1);
					}
					return;
				}
				i = 0;
				v = 0;
				// i is half the required amount and v the second requirement, both from the table
				// for the item's kind; an item that is none of the three kinds leaves both at 0
				// and passes the check.
				if (bi.isFull()) {
					i = GameScreen.widths[bi.targetCount] / 2;
					v = GameScreen.offsets[bi.targetCount];
				} else if (bi.isReady()) {
					i = GameScreen.heights[bi.targetCount] / 2;
					v = GameScreen.depths[bi.targetCount];
				} else if (bi.isSingle()) {
					i = GameScreen.areas[bi.targetCount] / 2;
					v = GameScreen.ranges[bi.targetCount];
				}
				// i << 1 undoes the halving but drops an odd remainder: a table value of 7 gives i
				// 3 and compares 6 against Unit.totalWeight(). The v << 1 test means going on
				// needs cellWidth at least twice the table value.
				if (i << 1 > Unit.totalWeight()
						|| v << 1 > session.cellWidth) {
					if (Settings2.state == 46) {
						selectSlot(1);
						sendAction(-1, 1);
					} else {
						runSlot(46, -1, -1, -1);
					}
					return;
				}
				if (Settings2.state != 22) {
					runSlot(22, -2, -1, -1);
				} else {
					// A target-slot item must be selected by icon first; a box found in the bag
					// needs no selection.
					if (use25) {
						ActionManager.getInstance().selectItemById((int) bi.host.icon);
						ItemBagUi.refreshBag();
					}
					int startCount = bi.targetCount;
					GameScreen.setPhase(6, 0, 0);
					ItemBagUi.refreshBag();
					GameScreen.activeBox = bi;
					// At most two rounds, ending early once targetCount changes.
					for (int j = 0; j < 2 && bi.targetCount == startCount; j++) {
						GameScreen.selectedItems = new TimedItem[18];
						int k = 0;
						v = 0;
						// Moves bag items with icon 26 and detail up to 3 into selectedItems until
						// their widths add up to at least i. Their bag slots are nulled so a
						// second round can't reuse them. Example: with i at 5 and items adding 2
						// each, three items are taken (2, 4, 6).
						for (int l = 0; l < session.bag.length
								&& v < i; l++) {
							cit = session.bag[l];
							if (cit != null && cit.host.icon == 26
									&& cit.host.detail <= 3) {
								session.bag[l] = null;
								GameScreen.selectedItems[k++] = cit;
								v += GameScreen.widths[cit.host.detail];
							}
						}
						// resubmit until the selected items have been taken
						do {
							Delay.sleep(3000L);
							ActionManager.getInstance().upgradeItem(bi, GameScreen.selectedItems);
							ItemBagUi.refreshBag();
						} while (GameScreen.selectedItems[0] != null);
					}
					GameScreen.activeBox = null;
					ActionManager.getInstance().useItem(bi.index);
					// clearBag runs only if the upgrade raised targetCount.
					if (bi.targetCount > startCount) {
						ItemBagUi.clearBag();
					}
				}
				break;
			case 13:
				// Upgrade path for a target-slot item with targetCount 0 or 1, using the areas and
				// ranges tables. It follows the fadeLevel 12 steps, but falls back to state 4
				// instead of 46 and calls upgradeItemWith with false.
				if ((bi = session.targets[1]) != null
						&& bi.targetCount < 2) {
					i = GameScreen.areas[bi.targetCount] / 2;
					v = GameScreen.ranges[bi.targetCount];
					if (i << 1 > Unit.totalWeight()
							|| v << 1 > session.cellWidth) {
						if (Settings2.state == 4) {
							selectSlot(1);
							sendAction(-1, 1);
						} else {
							runSlot(4, -1, -1, -1);
						}
						return;
					}
					if (Settings2.state != 22) {
						runSlot(22, -2, -1, -1);
					} else {
						ActionManager.getInstance().selectItemById((int) bi.host.icon);
						ItemBagUi.refreshBag();
						int startCount = bi.targetCount;
						GameScreen.setPhase(6, 0, 0);
						ItemBagUi.refreshBag();
						GameScreen.activeBox = bi;
						for (int j = 0; j < 2 && bi.targetCount == startCount; j++) {
							GameScreen.selectedItems = new TimedItem[18];
							int k = 0;
							v = 0;
							for (int l = 0; l < session.bag.length
									&& v < i; l++) {
								cit = session.bag[l];
								if (cit != null && cit.host.icon == 26
										&& cit.host.detail <= 3) {
									session.bag[l] = null;
									GameScreen.selectedItems[k++] = cit;
									v += GameScreen.widths[cit.host.detail];
								}
							}
							do {
								Delay.sleep(3000L);
								ActionManager.getInstance().upgradeItemWith(bi, GameScreen.selectedItems,
										((0 != 0)));
								ItemBagUi.refreshBag();
							} while (GameScreen.selectedItems[0] != null);
						}
						GameScreen.activeBox = null;
						ActionManager.getInstance().useItem(bi.index);
					}
					return;
				} else {
					if (session.contentSource.kind == 0) {
						if (Settings2.state == 4) {
							selectSlot(-1);
							sendAction(-1, 1);
						} else {
							runSlot(4, -1, -1, -1);
						}
						return;
					}
					// The hunting state is 56, 0 or 73 depending on kind.
					if (session.contentSource.kind == 1) {
						v = 56;
					} else if (session.contentSource.kind == 2) {
						v = 0;
					} else {
						v = 73;
					}
					if (Settings2.state != v) {
						if (Settings2.state != b1) {
							super.runSlot(b1, -2,
										   -1, -1);
						} else {
							// Buys enough to bring GameScreen.count up to 10, but only if
							// cellWidth is at least 300 times the shortfall. Example: count 7
							// needs cellWidth of at least 900 and buys 3. Otherwise phase b2 is
							// entered and NPC b2 is selected.
							if (GameScreen.count < 10
									&& (session.cellWidth
											>= 300 * (10 - GameScreen
													.count))) {
								GameScreen.setPhase(3, 0, 0);
								ActionManager.getInstance().buyItem(7, 1, 10 - GameScreen.count);
								ItemBagUi.toggleBag();
							} else {
								GameScreen.setPhase(b2, 0, 0);
								ActionManager.getInstance().selectNpc(b2, 0);
								Settings2.apply();
							}
						}
						return;
					}
					// Releases layer 16 when animState is positive but below half of delay, and
					// layer 17 when health2 is below half of computeOffsetY while animState is
					// positive.
					if (session.animState < session.delay / 2
							&& session.animState > 0) {
						session.releaseLayer(16);
					}

					if (session.health2 < session.computeOffsetY / 2
							&& session.animState > 0) {
						session.releaseLayer(17);
					}

					if (GameScreen.entities.size() > 0
							&& (to = (Unit) GameScreen.entities.elementAt(0)) != null) {
							lv = ProgressBar.progressBar;
							// lv.height and lv.top serve as x and y distance limits; the slide
							// target's x becomes Settings2.maxX - 50 when it is at or past maxX.
							if (MathUtil.absInt(session.posX - to.posX) > lv.height
									|| MathUtil.absInt(
											  session.posY - to.posY) > lv.top) {
								Unit.slideTo(to.posX < Settings2.maxX ? to.posX : Settings2.maxX - 50, to.posY);
							}
							ProgressBar.candidates.removeAllElements();
							ProgressBar.selection.removeAllElements();
							ProgressBar.selection.addElement(to);
							ActionManager.getInstance().attackTargets(ProgressBar.candidates, ProgressBar.selection, 1);
							// lv.width is the minimum gap in milliseconds between skill uses;
							// resetting startTime restarts that gap.
							if (System.currentTimeMillis() - lv.startTime >= lv.width) {
								lv.startTime = System.currentTimeMillis();
								lv.visible = (0 == 0);
								session.useSkill(GameScreen.skillIds[lv.panel.stats],
										   0);
							}
							return;
						}
					}
					break;
			case 14:
				// From computeWidth 15 on, uses the sixthSlotTable box for slotKind if one is
				// held; slotKind 0 looks up -1.
				if (session.computeWidth >= 15 && (bi = Unit.findBox(sixthSlotTable[session.controls.slotKind])) != null) {
					GameScreen.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
					ActionManager.getInstance().useItem(bi.index);
					Delay.sleep(1000L);
				}
				if (session.contentSource.kind == 0) {
					if (Settings2.state == 29) {
						selectSlot(-1);
						sendAction(-1, 1);
					} else {
						runSlot(29, -1, -1, -1);
					}
					return;
				}
				if (session.contentSource.kind == 1) {
					if (Settings2.state == 29 && lastIndex == Settings2.defaultSlot) {
						int j = 0;
						// The limit is the squared radius, to match squared distances; a negative
						// radius gives -1, meaning no limit.
						if (Config.radius < 0) {
							j = -1;
						} else {
							j = Config.radius * Config.radius;
						}
						i = j;
						spa = null;
						// nearest free marker in range; a negative limit means no range limit
						for (int ix = 0; ix < GameScreen.monsters.size(); ix++) {
							Marker m = (Marker) GameScreen.monsters.elementAt(ix);
							int dx = Math.abs(m.startX - session.posX);
							int dy = Math.abs(m.startY - session.posY);
							int dist = dx * dx + dy * dy;
							// Only markers not yet alive whose owner's startX is 212 qualify, and
							// only while more than two units live or sprite 212 is present. The
							// strict < skips a marker exactly at the radius: radius 10, dx 6 and
							// dy 8 give 100, which is not below 100.
							if (!(m.alive) && m.owner.startX == 212
									&& (Unit.countLiving() > 2 || Unit.containsSpriteId(212))
									&& (i < 0 || dist < i)) {
								i = dist;
								spa = m;
							}
						}

						if (spa == null) {
							// With no marker, lastIndex steps up by one modulo 30, so the next
							// call takes the runSlot(29, lastIndex, ...) branch unless lastIndex
							// equals Settings2.defaultSlot again.
							lastIndex = ((lastIndex + 1) % 30);
							return;
						}
						Unit.slideTo(spa.posX, spa.posY);
						ActionManager.getInstance().attack(spa.radius);
						// Waits up to five seconds for the bag to open.
						for (i = 0; i < 5
								&& !ItemBagUi.isBagOpen(); i++) {
							Delay.sleep(1000L);
						}
						// Marking the marker alive excludes it from later searches.
						spa.alive = (true);
					} else {
						runSlot(29, lastIndex, -1, -1);
					}
					return;
				} else if (session.contentSource.kind == 2) {
					if (Settings2.state == 40) {
						// Here the action is sent before selectSlot, the reverse of the other
						// steps.
						sendAction(15, 1);
						selectSlot(213);
					} else {
						runSlot(40, -1, -1, -1);
					}
					return;
				}
				break;
			case 15:
					if (session.contentSource.kind == 0) {
						if (Settings2.state == 8) {
							selectSlot(-1);
							sendAction(-1, 1);
						} else {
							runSlot(8, -1, -1, -1);
						}
						return;
					}
					// Once state b1 is reached, enters phase b2, clears the bag and halts
					// ProgressBar.
					if (Settings2.state != b1) {
						super.runSlot(b1, -2,
									   -1, -1);
					} else {
						GameScreen.setPhase(b2, 0, 0);
						ItemBagUi.clearBag();
						ProgressBar.halt();
					}
					return;
				case 16:
					// From computeWidth 20 on, uses the seventhSlotTable box for slotKind if one
					// is held; this is the level at which isComplete reports true.
					if (session.computeWidth >= 20 && (bi = Unit.findBox(seventhSlotTable[session.controls.slotKind])) != null) {
						GameScreen.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
						ActionManager.getInstance().useItem(bi.index);
						Delay.sleep(1000L);
					}
					if (session.contentSource.kind == 0) {
						if (Settings2.state == 8) {
							selectSlot(-1);
							sendAction(-1, 1);
						} else {
							runSlot(8, -1, -1, -1);
						}
						return;
					}
					if (session.contentSource.kind == 1) {
						if (Settings2.state == 63) {
							selectSlot(-1);
							sendAction(23, 1);
						} else {
							runSlot(63, -1, -1, -1);
						}
						return;
					}
					if (session.contentSource.kind == 2) {
						if (Settings2.state == 47) {
							selectSlot(-1);
							sendAction(24, 1);
						} else {
							runSlot(47, -1, -1, -1);
						}
						return;
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Builds each table as a fresh 7-slot array and assigns the field only after all seven slots
	 * are set. initConstants19 must run first, since every size and index comes from constantPool.
	 */
	public static void cinitclone() {
		initConstants19();
		int[] tmp50 = new int[constantPool[18]];
		tmp50[constantPool[2]] = 0;
		tmp50[constantPool[1]] = 1;
		tmp50[constantPool[16]] = 1;
		tmp50[constantPool[21]] = 72;
		tmp50[constantPool[10]] = 72;
		tmp50[constantPool[7]] = 27;
		tmp50[constantPool[15]] = 27;
		firstSlotTable = tmp50;
		int[] tmp51 = new int[constantPool[18]];
		tmp51[constantPool[2]] = 0;
		tmp51[constantPool[1]] = 9;
		tmp51[constantPool[16]] = 9;
		tmp51[constantPool[21]] = 10;
		tmp51[constantPool[10]] = 10;
		tmp51[constantPool[7]] = 11;
		tmp51[constantPool[15]] = 11;
		secondSlotTable = tmp51;
		int[] tmp52 = new int[constantPool[18]];
		tmp52[constantPool[2]] = 0;
		tmp52[constantPool[1]] = 0;
		tmp52[constantPool[16]] = 1;
		tmp52[constantPool[21]] = 0;
		tmp52[constantPool[10]] = 1;
		tmp52[constantPool[7]] = 0;
		tmp52[constantPool[15]] = 1;
		thirdSlotTable = tmp52;
		int[] tmp53 = new int[constantPool[18]];
		tmp53[constantPool[2]] = 0;
		tmp53[constantPool[1]] = 94;
		tmp53[constantPool[16]] = 114;
		tmp53[constantPool[21]] = 99;
		tmp53[constantPool[10]] = 109;
		tmp53[constantPool[7]] = 105;
		tmp53[constantPool[15]] = 119;
		fourthSlotTable = tmp53;
		int[] tmp54 = new int[constantPool[18]];
		tmp54[constantPool[2]] = -1;
		tmp54[constantPool[1]] = 40;
		tmp54[constantPool[16]] = 49;
		tmp54[constantPool[21]] = 58;
		tmp54[constantPool[10]] = 67;
		tmp54[constantPool[7]] = 76;
		tmp54[constantPool[15]] = 85;
		fifthSlotTable = tmp54;
		int[] tmp55 = new int[constantPool[18]];
		tmp55[constantPool[2]] = -1;
		tmp55[constantPool[1]] = 41;
		tmp55[constantPool[16]] = 50;
		tmp55[constantPool[21]] = 59;
		tmp55[constantPool[10]] = 68;
		tmp55[constantPool[7]] = 77;
		tmp55[constantPool[15]] = 86;
		sixthSlotTable = tmp55;
		int[] tmp56 = new int[constantPool[18]];
		tmp56[constantPool[2]] = -1;
		tmp56[constantPool[1]] = 42;
		tmp56[constantPool[16]] = 51;
		tmp56[constantPool[21]] = 60;
		tmp56[constantPool[10]] = 69;
		tmp56[constantPool[7]] = 78;
		tmp56[constantPool[15]] = 87;
		seventhSlotTable = tmp56;
	}

	private static void initConstants19() {
		// 'A' is 65, so indices 0 to 64 are valid.
		constantPool = new int['A'];
		constantPool[0] = 20;
		constantPool[1] = 1;
		constantPool[2] = 0;
		constantPool[3] = 9;
		constantPool[4] = 28;
		constantPool[5] = -1;
		constantPool[6] = -2;
		constantPool[7] = 5;
		constantPool[8] = 22;
		constantPool[9] = 27;
		constantPool[10] = 4;
		constantPool[11] = 10;
		constantPool[12] = 16;
		constantPool[13] = 17;
		constantPool[14] = 23;
		constantPool[15] = 6;
		constantPool[16] = 2;
		constantPool[17] = 46;
		constantPool[18] = 7;
		constantPool[19] = 13;
		constantPool[20] = 15;
		constantPool[21] = 3;
		constantPool[22] = 194;
		constantPool[23] = 94;
		constantPool[24] = 114;
		constantPool[25] = 99;
		constantPool[26] = 109;
		constantPool[27] = 105;
		constantPool[28] = 119;
		constantPool[29] = 174;
		constantPool[30] = 124;
		constantPool[31] = 125;
		constantPool[32] = 8;
		constantPool[33] = 18;
		constantPool[34] = 26;
		constantPool[35] = 56;
		constantPool[36] = 73;
		constantPool[37] = 300;
		constantPool[38] = 50;
		constantPool[39] = 29;
		constantPool[40] = 212;
		constantPool[41] = 30;
		constantPool[42] = 40;
		constantPool[43] = 213;
		constantPool[44] = 63;
		constantPool[45] = 47;
		constantPool[46] = 24;
		constantPool[47] = 72;
		constantPool[48] = 11;
		constantPool[49] = 49;
		constantPool[50] = 58;
		constantPool[51] = 67;
		constantPool[52] = 76;
		constantPool[53] = 85;
		constantPool[54] = 41;
		constantPool[55] = 59;
		constantPool[56] = 68;
		constantPool[57] = 77;
		constantPool[58] = 86;
		constantPool[59] = 42;
		constantPool[60] = 51;
		constantPool[61] = 60;
		constantPool[62] = 69;
		constantPool[63] = 78;
		constantPool[64] = 87;
	}

	@Override
	public String toString() {

		return "Auto Nhiệm Vụ 20";
	}

	@Override
	public boolean isComplete(Unit session) {
		// Complete once computeWidth reaches 20.
		if (session.computeWidth >= 20) {
			return (true);
		}
		return (false);
	}

	public static void clears() {}

}
