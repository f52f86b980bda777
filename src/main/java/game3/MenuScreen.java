/*
 * A horizontal bar of labelled buttons along the bottom of the screen, worked by keys or by touch.
 * setItems lays the bar out and resets the scroll state. Each update call reads input, moves the
 * selection, tracks drags in a three-sample pointer history, and turns a release into a tap, a
 * hold or a fling. updateScroll then advances the fling and easing, slides the bar up, and counts
 * pendingAction down to dispatch the selected widget; render draws the bar shifted by scrollPos.
 * The four static scroll fields are shared by every instance.
 */
package game3;

import javax.microedition.lcdui.Image;

final public class MenuScreen implements Drawable {
	private SynchronizedVector items;
	public boolean active;
	private int bottomY;
	private int itemWidth, itemHeight, startX, baseY, scrollDelta;
	/**
	 * Static, so all MenuScreen instances read and move the same scroll range, target, position
	 * and velocity.
	 */
	private static int maxScroll, targetScroll, scrollPos, scrollVelocity;
	private int flingVelocity;
	private int maxOffset;
	private boolean swipeActive;
	public int selectedIndex;
	private int scrollRemainder;
	private int pendingAction;
	private Widget cursorItem;
	private Widget defaultItem = new Widget(Strings.emptyLabel, constants[0]);
	public byte moveDelta;
	boolean touchHeld;
	private boolean loaded;
	private Widget backButton;
	/**
	 * Last three pointer X samples, newest at index 0; filled when a drag starts and shifted on
	 * every drag update.
	 */
	private int[] history;
	private int lastSample;
	private int frameCounter;
	private boolean snapping;
	private static Image selectedIcon;
	private static Image normalIcon;

	static {
		Static.regClass(161);
		cinitclone();
	}

	/**
	 * render draws selectedIcon for the item at selectedIndex and normalIcon for every other item,
	 * so both must be loaded first.
	 */
	public static void cinitclone() {
		initConstants();
		normalIcon = Config2.loadImage("/hd/btnlBig0.png");
		selectedIcon = Config2.loadImage("/hd/btnlBig1.png");
	}

	public static void clears() {
	}
	private static int[] constants;
	/**
	 * Every number in the class is read from this table by index, so changing one entry changes
	 * all its uses; for example constants[6]=2 is both a key index and the halving divisor.
	 */
	private static void initConstants() {
		constants = new int[28];
		constants[0] = 0;
		constants[1] = 71;
		constants[2] = 1;
		constants[3] = 3;
		constants[4] = 60;
		constants[5] = 8;
		constants[6] = 2;
		constants[7] = 50;
		constants[8] = -1;
		constants[9] = 4;
		constants[10] = 6;
		constants[11] = 5;
		constants[12] = 12;
		constants[13] = 13;
		constants[14] = 1000;
		constants[15] = -1000;
		constants[16] = 20;
		constants[17] = 10;
		constants[18] = -10;
		constants[19] = 100;
		constants[20] = 14;
		constants[21] = 23;
		constants[22] = 9;
		constants[23] = -100;
		constants[24] = 15;
		constants[25] = 12001;
		constants[26] = 12006;
		constants[27] = 12008;
		
	}
	public void update() {
		if(active) {
			// moveDelta drops by one per call, and the close-on-release check further down only
			// runs once it reaches zero or below.
			if(moveDelta > 0) {
				moveDelta -= constants[2];
			}
			int selectionMoved = constants[0];
			if(Config2.keyStates[constants[6]] || Config2.keyStates[constants[9]]) {
				selectionMoved = constants[2];
				// Wraps around: with 5 items, moving up from index 0 gives index 4.
				selectedIndex -= constants[2];
				if(selectedIndex < 0) {
					selectedIndex = items.size() - constants[2];
				}
			} else if(Config2.keyStates[constants[5]] || Config2.keyStates[constants[10]]) {
				selectionMoved = constants[2];
				selectedIndex += constants[2];
				if(selectedIndex > items.size() - constants[2]) {
					selectedIndex = constants[0];
				}
			} else if(Config2.keyStates[constants[11]]) {
				// cursorItem was built by the previous call, since it is cleared and rebuilt just
				// below the key checks.
				if(cursorItem != null) {
					if (cursorItem.type > 0) {
						if (cursorItem.target == World.currentScreen()) {
							World.currentScreen().onEvent(cursorItem.type, cursorItem.data);
						} else {
							handleEvent(cursorItem.type, cursorItem.data);
						}
					}
				} else {
					// updateScroll decrements pendingAction once per call, so the selected item is
					// dispatched on the second call after this.
					pendingAction = constants[6];
				}
			} else if (Config2.keyStates[constants[12]]) {
				if (defaultItem.type > 0) {
					handleEvent(defaultItem.type, defaultItem.data);
				} else {
					pendingAction = constants[6];
				}
			} else if(!touchHeld && (Config2.keyStates[constants[13]] || Scene.canStep(backButton))) {
				// The code writes false as constants[0] != 0 and true as constants[2] != 0
				// throughout.
				active = constants[0] != 0;
				PathWalker.reset();
			}
			cursorItem = null;
			// With input blocked and no touch mode, the selected label is looked up among the
			// OptionMenu entries; an entry whose limit is 2 yields a cursor widget of event type
			// 1000 carrying that entry, which handleEvent treats as a removal.
			if(World.inputBlocked && !Config2.touchMode) {
				
				// An index of -1 means nothing is selected, which is where touch mode starts.
				if(selectedIndex != constants[8]) {
					
					Widget item = (Widget)items.elementAt(selectedIndex);
					ChatLog chatLog = OptionMenu.getInstance().findEntry(item.text);
					if (chatLog != null && chatLog.limit == constants[6]) {
						cursorItem = new Widget(Strings.chatTitle, this, constants[14], chatLog);
					}
				}
				
			}
			if(selectionMoved != constants[0]) {
				// center the selected item on screen
				targetScroll = selectedIndex * itemWidth + itemWidth - Config2.screenWidth / constants[6];
				// E.g. 60-px items on a 240-px screen with index 3: 3*60+60-120 = 120, then
				// clamped to 0..maxScroll.
				if (targetScroll > maxScroll) {
					targetScroll = maxScroll;
				}
				
				if (targetScroll < 0) {
					targetScroll = constants[0];
				}
				// wrapping to either end jumps instead of scrolling
				if (selectedIndex == items.size() - constants[2] || selectedIndex == 0) {
					
					scrollPos = targetScroll;
				}
			}
			
			if(moveDelta <= 0 && !touchHeld && Config2.swipeRequest 
					&& !Config2.pointInside(startX, bottomY, maxOffset, itemHeight) && 
					!swipeActive) {
				// released outside the bar: close the menu
				frameCounter = lastSample = constants[0];
				swipeActive = constants[0] != 0;
				active = constants[0] != 0;
				Config2.swipeRequest = constants[0] != 0;
				return;
			} else if(Config2.dragging) {
				// The pointer-X history is filled with the current X so the first delta is zero;
				// snapping records whether a fling was still moving, so a touch that only stops a
				// fling is not taken as a tap or a hold.
				if(!swipeActive && Config2.pointInside(startX, bottomY, maxOffset, itemHeight)) {
					for(int i = constants[0];i < history.length;i++) {
						
						history[i] = Config2.pointerX;
					}
					lastSample = Config2.pointerX;
					swipeActive = constants[2] != 0;
					snapping = (((flingVelocity != 0) ? constants[2] : constants[0]) & 1) != 0;
					flingVelocity = constants[0];
				} else if(swipeActive) {
					frameCounter += constants[2];
					// pointer held still: select the item under it
					if(frameCounter > constants[11] && lastSample == Config2.pointerX &&
							!snapping) {
						// Setting -1000 makes the later |pointerX - lastSample| < 20 tap test
						// fail, so this release takes the hold branch.
						lastSample = constants[15];
						// E.g. targetScroll 60, pointer 100, startX 1: (60+99)/60 = item 2.
						selectedIndex = (targetScroll + Config2.pointerX - startX) / itemWidth;
					}
					int dragDelta;
					// Any movement since the last sample clears the selection.
					if ((dragDelta = (Config2.pointerX - history[constants[0]])) != 0 &&
							selectedIndex != constants[8]) {
						selectedIndex = constants[8];
					}
					for (int i = history.length - constants[2];i > 0;--i) {
						history[i] = history[i - constants[2]];
					}
					history[constants[0]] = Config2.pointerX;
					// Only targetScroll is clamped here; scrollPos keeps the raw drag, which lets
					// the list overscroll.
					if ((targetScroll -= dragDelta) < 0) {
						targetScroll = constants[0];
					}
					if (targetScroll > maxScroll) {
						targetScroll = maxScroll;
					}
					// past either end the list follows at half speed
					if (scrollPos < 0 || scrollPos > maxScroll) {
						dragDelta /= constants[6];
					}
					scrollPos -= dragDelta;
				}
			}                 
			// Pointer released after a drag that started inside the bar.
			if(Config2.swipeRequest && swipeActive) {
				int dragDelta = Config2.pointerX - history[constants[0]];
				Config2.swipeRequest = constants[0] != 0;
				// A tap moved under 20 px both since the last sample and since the press or the
				// last hold.
				if(MathUtil.abs(dragDelta) < constants[16] && MathUtil.abs(Config2.pointerX - lastSample) < constants[16] && !snapping) {
					// tap: select the item under the pointer
					flingVelocity = constants[0];
					targetScroll = scrollPos;
					if (targetScroll > maxScroll) {
						targetScroll = maxScroll;
					} else if (targetScroll < 0) {
						targetScroll = constants[0];
					}
					lastSample = constants[15];
					// Clamped only at the top end, since a tap to the right of the last item would
					// give an index past it.
					selectedIndex = (targetScroll + Config2.pointerX - startX) / itemWidth;
					if (selectedIndex > items.size() - constants[2]) {
						selectedIndex = items.size() - constants[2];
					}
					frameCounter = constants[0];
					// A tap waits 10 updateScroll calls before dispatch; a hold, below, waits 1.
					pendingAction = constants[17];
				} else if (selectedIndex != constants[8] && frameCounter > constants[11]) {
					frameCounter = constants[0];
					pendingAction = constants[2];
				} else if (selectedIndex == constants[8] && !snapping) {
					if (scrollPos < 0) {
						targetScroll = constants[0];
					} else if (scrollPos > maxScroll) {
						targetScroll = maxScroll;
					} else {
						// The three terms add up to pointerX minus the oldest sample, the motion
						// over the last three samples.
						int swipeDistance = Config2.pointerX - history[constants[0]];
						swipeDistance += history[constants[0]] - history[constants[2]];
						swipeDistance += history[constants[2]] - history[constants[6]];
						// Only fast swipes fling: a motion above 10 px is capped at 10, below -10
						// at -10, and anything between gives 0.
						if (swipeDistance > constants[17]) {
							swipeDistance = constants[17];
						} else if (swipeDistance < constants[18]) {
							swipeDistance = constants[18];
						} else {
							swipeDistance = constants[0];
						}
						// E.g. a 15-px swipe right gives -1000, which moves targetScroll 10 px
						// left on the next updateScroll.
						flingVelocity = -swipeDistance * constants[19];
					}
				}
				swipeActive = constants[0] != 0;
				frameCounter = constants[0];
				Config2.swipeRequest = constants[0] != 0;
			}
			Config2.poll();
			Config2.flush();
		}
	}
	//<editor-fold desc="Public Methods">
	public void setItems(SynchronizedVector newItems) {
		// An empty list leaves the previous items and layout in place; only these flags and the
		// shared resets happen.
		touchHeld = constants[0] != 0;
		loaded = constants[0] != 0;
		PanelDraw.highlightColor = null;
		PathWalker.reset();
		if(newItems.size() != 0) {
			items = newItems;
			itemWidth = constants[4];
			itemHeight = constants[4];
			for(int i = constants[0];i < newItems.size();++i) {
				Widget item = (Widget)newItems.elementAt(i);
				// Labels wider than 52 px (60 minus 8) are wrapped into lines stored on the widget
				// for render.
				if (TextRenderer.font.stringWidth(item.text) > itemWidth - constants[5]) {
					item.labels = TextRenderer.font.wrapText(item.text, itemWidth - constants[5]);
				}
			}
			// Centres the row: 3 items on a 240-px screen give (240-180)/2 = 30; a row wider than
			// the screen starts at 1.
			startX = (Config2.screenWidth - newItems.size() * itemWidth) / constants[6];
			if(startX <= 0) {
				startX = constants[2];
			}
			bottomY = Config2.screenHeight - itemHeight - (StatusBar.height + constants[2]);
			if(Config2.touchMode) {
				bottomY -= constants[3];
			}
			// baseY equals bottomY here, so the slide in updateScroll does nothing until baseY is
			// set lower on screen.
			baseY = bottomY;
			active = constants[2] != 0;
			selectedIndex = constants[0];
			// E.g. 6 items: 360-240 = 120 px of scroll; a row that fits gives 0.
			maxScroll = items.size() * itemWidth - Config2.screenWidth;
			if (maxScroll < 0) {
				maxScroll = constants[0];
			}
			targetScroll = constants[0];
			scrollPos = targetScroll;
			scrollVelocity = constants[7];
			// Width of the touch area used by pointInside, capped two pixels short of the screen
			// width.
			maxOffset = newItems.size() * itemWidth - constants[2];
			if (maxOffset > Config2.screenWidth - constants[6]) {
				maxOffset = Config2.screenWidth - constants[6];
			}
			if (Config2.touchMode) {
				selectedIndex = constants[8];
			}
		}
	}
	public void handleEvent(int eventType, Object eventData) {
		// Only event type 1000 is handled; its data must be a ChatLog.
		if (eventType == constants[14]) {
			ChatLog chatLog = (ChatLog)eventData;
			items.removeAllElements();
			OptionMenu.getInstance().removeItem(chatLog.label);
			OptionMenu.getInstance().entries.removeElement(chatLog);
			// Rebuilds the list as one widget per remaining entry, typed 12001 with the entry's
			// index, followed by two fixed widgets typed 12006 and 12008.
			for(int index = constants[0];index < OptionMenu.getInstance().entries.size();++index) {
				chatLog = (ChatLog)OptionMenu.getInstance().entries.elementAt(index);
				items.addElement(new Widget(chatLog.label, null, constants[25], new Integer(index)));
			}
			items.addElement(new Widget(Strings.newChatLabel, null, constants[26], null));
			items.addElement(new Widget(Strings.clearLabel, null, constants[27], null));
			for(int index = constants[0];index < items.size();++index) {
				Widget item = (Widget)items.elementAt(index);
				if (TextRenderer.font.stringWidth(item.text) > itemWidth - constants[5]) {
					item.labels = TextRenderer.font.wrapText(item.text, itemWidth - constants[5]);
				}
			}
			maxScroll = items.size() * itemWidth - Config2.screenWidth;
			if (maxScroll < 0) {
				maxScroll = constants[0];
			}
			startX = (Config2.screenWidth - items.size() * itemWidth) / constants[6];
			if(startX <= 0) {
				startX = constants[2];
			}
			maxOffset = items.size() * itemWidth - constants[2];
			if (maxOffset > Config2.screenWidth - constants[6]) {
				maxOffset = Config2.screenWidth - constants[6];
			}
			// The layout is recomputed as in setItems, but selectedIndex is kept, so the scroll is
			// re-centred on it.
			targetScroll = selectedIndex * itemWidth + itemWidth - Config2.screenWidth / constants[6];
			if (targetScroll > maxScroll) {
				targetScroll = maxScroll;
			}
			if (targetScroll < 0) {
				targetScroll = constants[0];
			}
			if (selectedIndex == items.size() - constants[2] || selectedIndex == 0) {
				scrollPos = targetScroll;
			}
		}
	}
	public MenuScreen() {
		// The back widget exists only outside touch mode.
		backButton = Config2.touchMode?null:new Widget(Strings.backLabel, Config2.screenWidth - constants[1], Config2.screenHeight - Scene.offsetY + constants[2]);
		cursorItem = null;
		history = new int[constants[3]];
	}
	//</editor-fold>
	public void render(ScaledGraphics graphics) {
		try {
			// Resets translation to the origin, then shifts by -scrollPos so item i's fixed x,
			// startX+i*60, scrolls.
			graphics.translate(-graphics.getTranslationX(), -graphics.getTranslationY());
			graphics.translate(-scrollPos, constants[0]);
			if(Config2.touchMode) {
				for(int i = constants[0];i < items.size();++i) {
					if(i == selectedIndex) {
						graphics.drawImage(selectedIcon, startX + i * itemWidth + constants[2], baseY + constants[2], constants[0]);
					} else {
						graphics.drawImage(normalIcon, startX + i * itemWidth + constants[2], baseY + constants[2], constants[0]);
					}
					String[] itemLabels;
					if((itemLabels = ((Widget)items.elementAt(i)).labels) == null) {
						(itemLabels = new String[constants[2]])[constants[0]] = ((Widget)items.elementAt(i)).text;
					}
					// Centres the label block vertically: two 14-px lines in a 60-px item start
					// (60-28)/2+1 = 17 px below baseY.
					int textTop = baseY + (itemHeight - itemLabels.length * constants[20]) / constants[6] + constants[2];
					for(int line = constants[0];line < itemLabels.length;++line) {
						if (World.inputBlocked) {
							if (OptionMenu.getInstance().containsItem(itemLabels[line])) {
								// blinking highlight
								if (Config2.frameTick % constants[17] > constants[11]) {
									TextRenderer.boldFont.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
									continue;
								}
								TextRenderer.font.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
							} else {
								TextRenderer.font.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
							}
							continue;
						}
						TextRenderer.font.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
					}
				}
			} else {
				for(int i = constants[0];i < items.size();++i) {
					if(i == selectedIndex) {
						// Outside touch mode the whole bar is drawn 23 px higher.
						graphics.drawImage(selectedIcon, startX + i * itemWidth + constants[2], baseY + constants[2] - constants[21], constants[0]);
					} else {
						graphics.drawImage(normalIcon, startX + i * itemWidth + constants[2], baseY + constants[2] - constants[21], constants[0]);
					}
					String[] itemLabels;
					if((itemLabels = ((Widget)items.elementAt(i)).labels) == null) {
						(itemLabels = new String[constants[2]])[constants[0]] = ((Widget)items.elementAt(i)).text;
					}
					int textTop = baseY + (itemHeight - itemLabels.length * constants[20]) / constants[6] + constants[2] - constants[21];
					for(int line = constants[0];line < itemLabels.length;++line) {
						if (World.inputBlocked) {
							if (OptionMenu.getInstance().containsItem(itemLabels[line])) {
								if (Config2.frameTick % constants[17] > constants[11]) {
									TextRenderer.boldFont.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
									continue;
								}
								TextRenderer.font.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
							} else {
								TextRenderer.font.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
							}
							continue;
						}
						TextRenderer.font.drawText(graphics, itemLabels[line], startX + i * itemWidth + itemWidth / constants[6] - constants[6], textTop + line * constants[20], constants[6]);
					}
				}
			}
			// Leaves the translation at the origin for later drawing.
			graphics.translate(-graphics.getTranslationX(), -graphics.getTranslationY());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public void updateScroll() {
		if(flingVelocity != 0 && !swipeActive) {
			// targetScroll moves by a hundredth of the velocity; scrollPos jumps with it only
			// while inside the range, and easing handles the clamped ends.
			if((targetScroll += flingVelocity / constants[19]) < 0) {
				targetScroll = constants[0];
			} else if (targetScroll > maxScroll) {
				targetScroll = maxScroll;
			} else {
				scrollPos = targetScroll;
			}
			// Decays by 9/10 per call: -1000, -900, -810 and so on, until the value falls inside
			// -100..100, which stops it.
			flingVelocity = flingVelocity * constants[22] / constants[17];
			if (flingVelocity < constants[19] && flingVelocity > constants[23]) {
				flingVelocity = constants[0];
			}
		}
		// ease the scroll position towards its target in fixed point
		if(scrollPos != targetScroll && !swipeActive) {
			// The gap is scaled by 4, and the accumulator advances by its sixteenths while keeping
			// the low 4 bits, so each call covers about a quarter of the gap: a 40-px gap gives
			// 160, a 10-px step and no remainder.
			scrollRemainder += (scrollDelta = (targetScroll - scrollPos << constants[6]));
			scrollPos += scrollRemainder >> constants[9];
			scrollRemainder &= constants[24];
		}
		// slide the bar up into place
		if (baseY > bottomY) {
			// Halves the remaining gap each call, by at least 1 px.
			int step = (baseY - bottomY) >> constants[2] ;
			if (step <= 0) {
				step = constants[2];
			}
			baseY -= step;
		}
		if(scrollVelocity != 0) {
			// Halves 50, 25, 12, 6, 3, 1, 0.
			if((scrollVelocity >>= constants[2]) < 0) {
				scrollVelocity = constants[0];
			}
		}
		if (pendingAction > 0) {
			pendingAction -= constants[2];
			// Clears World.inputBlocked on each pending tick; at zero the menu closes and the
			// widget at selectedIndex is dispatched, unless that index is -1.
			World.inputBlocked = constants[0] != 0;
			if (pendingAction == 0) {
				active = constants[0] != 0;
				if (selectedIndex >= 0) {
					Widget item;
					if ((item = (Widget)items.elementAt(selectedIndex)) != null) {
						item.dispatch();
					}
				}
			}
		}
	}
}
