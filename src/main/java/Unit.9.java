/**
 * Unit state, including the cycling selection of the nearest on-screen object. Static state such
 * as constants3, paused and hasPending is shared by every Unit.
 */
public class Unit extends ItemBatch {
	public short kind2;
	public byte team;
	public boolean crouching;
	private byte flip;
	public short armor;
	private int frame;
	public int actionState;
	public int[] stats;
	public int health;
	
	private long flags;
	public Unit target;
	public Projectile bodyArmor;
	public TileSprite equipment;
	private long deadline;
	public int posX;
	public int posY;
	
	public boolean ready;
	public int counter;
	public MenuSection movement;
	public Crop[] slots;
	public short collisionType;
	private int[][] grid;

	
	public AiController mainWeapon;
	public AiController[] items2;
	public Crop[] units;
	public SyncVector eventList;
	public StatTable controller;
	private static int[] constants3;
	public static boolean autoFlag;
	public Crop[] bodyPieces;
	private static Unit instance;
	public SmoothCamera camera;
	public Unit parent;
	public long timer;
	public long lastMoveTime;
	public static boolean paused;
	public static boolean hasPending;
	// Collects the selectable objects inside the visible area and moves the selection
	// to the one after the current selection, wrapping around to the first.
	public final void updateSelection() {
		// A crouching target is dropped first. The unit loops skip crouching units, so the old
		// target could never be matched and the cycle would not start from it.
		if (isNotNull2(this.target) && isTrue(this.target.crouching?1:0)) {
			this.target = null;
		}
		// Selection only changes while the instance from getInstance() has neither a controller
		// nor a camera; otherwise the method does nothing.
		if (isNull(getInstance().controller) && isNull(getInstance().camera)) {
			this.eventList.removeAllElements();
			// When an entry equals the current selection, this is set to the list size just after
			// adding it. That is the index of the entry after it. Example: if the selection is
			// added as the 2nd of 3 entries, the index becomes 2 and the 3rd entry is picked.
			int selectedIndex = constants3[0];
			// The box is inclusive. It is inset by constants3[17] on the left, right and top, but
			// the bottom edge is World.cameraY + World.viewHeight with no inset.
			int minX = World.cameraX + constants3[17];
			int maxX = World.cameraX + Clock.screenWidth - constants3[17];
			int minY = World.cameraY + constants3[17];
			int maxY = World.cameraY + World.viewHeight;

			// The two branches gather the same kinds of object in a different order, and the order
			// decides which object counts as "next". This branch lists projectiles, controllers,
			// tile sprites, then units. The other branch lists units first and filters them by
			// team.
			if (notEqual(Geometry.gameMode, constants3[5]) && notEqual(Geometry.levelId, constants3[309])) {
				for (int index = constants3[0]; lessThan(index, (World.projectiles.size())); index++) {
					Projectile projectile;
					// Projectiles are tested by their start position.
					if(isAtMost(minX, (projectile = (Projectile)World.projectiles.elementAt(index)).startX) && isAtMost(projectile.startX, maxX) && isAtMost(minY, projectile.startY) && isAtMost(projectile.startY, maxY)) {
						this.eventList.addElement(projectile);
						if (isNotNull2(this.bodyArmor) && isTrue(projectile.equals(this.bodyArmor)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.controllers.size())); index++) {
					AiController skill = (AiController) World.controllers.elementAt(index);
					// Each listed skillId is hidden from one team of the player. Skill
					// constants3[316] in phase constants3[20] shows only while isActive(). The
					// phase must also differ from constants3[3] and pass isTrue.
					if ((!intEquals(skill.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(skill.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(skill.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18])) && (!intEquals(skill.skillId, constants3[316]) || !intEquals(skill.phase, constants3[20]) || isTrue(skill.isActive()?1:0)) && notEqual(skill.phase, constants3[3]) && isTrue(skill.phase) && isAtMost(minX, skill.posX) && isAtMost(skill.posX, maxX) && isAtMost(minY, skill.posY) && isAtMost(skill.posY, maxY)) {
						this.eventList.addElement(skill);
						if (isNotNull2(this.mainWeapon) && isTrue(skill.equals(this.mainWeapon)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.tileSprites.size())); index++) {
					TileSprite weapon;
					// Tile sprites in actionState constants3[57] are never listed.
					if(notEqual((weapon = (TileSprite)World.tileSprites.elementAt(index)).actionState, constants3[57]) && isAtMost(minX, weapon.posX) && isAtMost(weapon.posX, maxX) && isAtMost(minY, weapon.posY) && isAtMost(weapon.posY, maxY)) {
						this.eventList.addElement(weapon);
						if (isNotNull2(this.equipment) && isTrue(weapon.equals(this.equipment)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.units.size())); index++) {
					Unit unit;
					// Units are listed only when they are not crouching, not ready and not in
					// actionState constants3[57].
					if(isZero2((unit = (Unit)World.units.elementAt(index)).crouching?1:0) && notEqual(unit.actionState, constants3[57]) && isZero2(unit.ready?1:0) && isAtMost(minX, unit.posX) && isAtMost(unit.posX, maxX) && isAtMost(minY, unit.posY) && isAtMost(unit.posY, maxY)) {
						this.eventList.addElement(unit);
						if (isNotNull2(this.target) && isTrue(unit.equals(this.target)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}
				// With nothing visible, the weapon, target and projectile selections are cleared,
				// but equipment is left as it was.
				if (!isPositive(this.eventList.size())) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[0] != 0;
					return;
				}

				// Wrap-around: the current selection was the last entry, or nothing matched it, so
				// the first entry is picked.
				if (isAtLeast(selectedIndex, this.eventList.size())) {
					selectedIndex = constants3[0];
				}
				// Exactly one of these type checks applies. Each one sets its own field, clears
				// the others handled here, and sets hasPending through the constants3[3] form.
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof AiController?1:0)) {
					this.mainWeapon = (AiController)this.eventList.elementAt(selectedIndex);
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof TileSprite?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.equipment = (TileSprite)this.eventList.elementAt(selectedIndex);
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue(this.eventList.elementAt(selectedIndex) instanceof Unit?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = (Unit)this.eventList.elementAt(selectedIndex);
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof Projectile?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = (Projectile)this.eventList.elementAt(selectedIndex);
					hasPending = constants3[3] != 0;
					return;
				}
			} else {
				Unit zombie;
				// On levels constants3[78] and constants3[318], every visible unit is listed
				// whatever its team.
				if (notEqual(Geometry.levelId, constants3[78]) && notEqual(Geometry.levelId, constants3[318])) {
					for (int index = constants3[0]; lessThan(index, (World.units.size())); index++) {
						if (isZero2((zombie = (Unit)World.units.elementAt(index)).crouching?1:0) && notEqual(zombie.actionState, constants3[57]) && isZero2(zombie.ready?1:0) && isAtMost(minX, zombie.posX) && isAtMost(zombie.posX, maxX) && isAtMost(minY, zombie.posY) && isAtMost(zombie.posY, maxY)) {
							// Off level constants3[309], only units of another team are listed,
							// and never those in actionState constants3[47] or constants3[7].
							if (notEqual(Geometry.levelId, constants3[309])) {
								if (!notEqual(zombie.team, getInstance().team) || !notEqual(zombie.actionState, constants3[47]) || !notEqual(zombie.actionState, constants3[7])) {
									continue;
								}
								this.eventList.addElement(zombie);
								if (!isNotNull2(this.target) || !isTrue(zombie.equals(this.target)?1:0)) {
									continue;
								}
								selectedIndex = this.eventList.size();
								continue;
							}
							// These checks read the static instance field directly, not
							// getInstance().
							if (isZero2(instance.team)) {
								this.eventList.addElement(zombie);
								if (isNotNull2(this.target) && isTrue(zombie.equals(this.target)?1:0)) {
									selectedIndex = this.eventList.size();
								}
							} else if (intEquals(instance.movement.count, constants3[18])) {
								if (intEquals(instance.team, zombie.team)) {
									if (notEqual(zombie.actionState, constants3[47]) && !intEquals(zombie.actionState, constants3[7])) {
										continue;
									}
									this.eventList.addElement(zombie);
									if (!isNotNull2(this.target) || !isTrue(zombie.equals(this.target)?1:0)) {
										continue;
									}
									selectedIndex = this.eventList.size();
									continue;
								}
								// For a player team among constants3[1], [7], [18] and [19], the
								// unit must belong to one of the other three. For any other player
								// team, no team rule applies. In both cases, actionStates
								// constants3[47] and constants3[7] are excluded.
								if (!((!intEquals(instance.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[7]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[18]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[19]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[18])) && notEqual(zombie.actionState, constants3[47]) && notEqual(zombie.actionState, constants3[7]))) {
									continue;
								}
								this.eventList.addElement(zombie);
								if (!isNotNull2(this.target) || !isTrue(zombie.equals(this.target)?1:0)) {
									continue;
								}
								selectedIndex = this.eventList.size();
							} else {
								if (!((!intEquals(instance.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[7]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[18]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[18]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[19])) && (!intEquals(instance.team, constants3[19]) || !notEqual(zombie.team, constants3[1]) || !notEqual(zombie.team, constants3[7]) || intEquals(zombie.team, constants3[18])) && notEqual(zombie.actionState, constants3[47]) && notEqual(zombie.actionState, constants3[7]))) {
									continue;
								}
								this.eventList.addElement(zombie);
								if (isNotNull2(this.target) && isTrue(zombie.equals(this.target)?1:0)) {
									selectedIndex = this.eventList.size();
								}
							}
						}
					}
				} else {
					for(int index = constants3[0];lessThan(index, (World.units.size())); index++) {
						if (isZero2((zombie = (Unit)World.units.elementAt(index)).crouching?1:0) && notEqual(zombie.actionState, constants3[57]) && isZero2(zombie.ready?1:0) && isAtMost(minX, zombie.posX) && isAtMost(zombie.posX, maxX) && isAtMost(minY, zombie.posY) && isAtMost(zombie.posY, maxY)) {
							this.eventList.addElement(zombie);
							if (isNotNull2(this.target) && isTrue(zombie.equals(this.target)?1:0)) {
								selectedIndex = this.eventList.size();
							}
						}
					}
				}

				for(int index = constants3[0];lessThan(index, (World.projectiles.size())); index++) {
					Projectile projectile;
					if(isAtMost(minX, (projectile = (Projectile)World.projectiles.elementAt(index)).startX) && isAtMost(projectile.startX, maxX) && isAtMost(minY, projectile.startY) && isAtMost(projectile.startY, maxY)) {
						this.eventList.addElement(projectile);
						if (isNotNull2(this.bodyArmor) && isTrue(projectile.equals(this.bodyArmor)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for(int index = constants3[0];lessThan(index, (World.controllers.size())); index++) {
					AiController weapon;
					if((!intEquals((weapon = (AiController) World.controllers.elementAt(index)).skillId, constants3[229]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1])) && (!intEquals(weapon.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7])) && (!intEquals(weapon.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18])) && (!intEquals(weapon.skillId, constants3[316]) || !intEquals(weapon.phase, constants3[20]) || isTrue(weapon.isActive()?1:0)) && notEqual(weapon.phase, constants3[3]) && isTrue(weapon.phase) && isAtMost(minX, weapon.posX) && isAtMost(weapon.posX, maxX) && isAtMost(minY, weapon.posY) && isAtMost(weapon.posY, maxY)) {
						this.eventList.addElement(weapon);
						if (isNotNull2(this.mainWeapon) && isTrue(weapon.equals(this.mainWeapon)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}

				for (int index = constants3[0];lessThan(index, (World.tileSprites.size())); index++) {
					TileSprite equipment;
					if(notEqual((equipment = (TileSprite) World.tileSprites.elementAt(index)).actionState, constants3[57]) && isAtMost(minX, equipment.posX) && isAtMost(equipment.posX, maxX) && isAtMost(minY, equipment.posY) && isAtMost(equipment.posY, maxY)) {
						this.eventList.addElement(equipment);
						if (isNotNull2(this.equipment) && isTrue(equipment.equals(this.equipment)?1:0)) {
							selectedIndex = this.eventList.size();
						}
					}
				}
				// Same reset as the empty case in the first branch.
				if (isEmpty(this.eventList.size())) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[0] != 0;
					return;
				}


				if (isAtLeast(selectedIndex, this.eventList.size())) {
					selectedIndex = constants3[0];
				}
				// Types are checked in a different order here, but an entry matches only one of
				// them, so the result is the same.
				if (isTrue(this.eventList.elementAt(selectedIndex) instanceof Unit?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = (Unit)this.eventList.elementAt(selectedIndex);
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof TileSprite?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.equipment = (TileSprite)this.eventList.elementAt(selectedIndex);
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof AiController?1:0)) {
					this.mainWeapon = (AiController)this.eventList.elementAt(selectedIndex);
					clearTarget();
					this.target = null;
					this.bodyArmor = null;
					hasPending = constants3[3] != 0;
					return;
				}
				if (isTrue((this.eventList.elementAt(selectedIndex)) instanceof Projectile?1:0)) {
					this.mainWeapon = null;
					clearTarget();
					this.target = null;
					this.bodyArmor = (Projectile)this.eventList.elementAt(selectedIndex);
					hasPending = constants3[3] != 0;
					return;
				}
			}
		}
	}
	/**
	 * Negative sizes also count as empty.
	 */
	private static boolean isEmpty(int size) {
		return size <= 0;
	}
	/**
	 * Returns the false form when collisionType is zero. Otherwise the result is true only when
	 * slot constants3[1] of units and its sprites are present and the sprite type is none of the
	 * four excluded types. units must be longer than constants3[1] when it is not null.
	 */
	public final boolean isComplete() {
		if (isZero(this.collisionType)) {
			return constants3[0] != 0;
		}
		if(isNotNull2(this.units) && isNotNull2(this.units[constants3[1]]) && isNotNull2(this.units[constants3[1]].sprites) && notEqual(this.units[constants3[1]].sprites.type, constants3[45]) && notEqual(this.units[constants3[1]].sprites.type, constants3[77]) && notEqual(this.units[constants3[1]].sprites.type, constants3[58]) && notEqual(this.units[constants3[1]].sprites.type, constants3[46])) {
			return constants3[3] != 0;
		}
		return constants3[0] != 0;
	}
	/**
	 * Restarts the animation frame and stamps lastMoveTime with the current wall-clock
	 * milliseconds.
	 */
	private void resetTiming() {
		this.frame = constants3[0];
		this.actionState = constants3[3];
		this.lastMoveTime = System.currentTimeMillis();
	}
	// Index of the first slot holding the given type, or constants3[2] when none does.
	public static int indexOfTile(int type) {
		// Reads the slots of getInstance(), not of this object. The array must not be null, and
		// every slot that is not null must have sprites that are not null.
		Crop[] slots = getInstance().slots;
		for (int i = constants3[0];lessThan(i, (slots.length)); i++) {
			if (isNotNull2(slots[i]) && intEquals(slots[i].sprites.type, type)) {
				return i;
			}
		}
		return constants3[2];
	}
}
