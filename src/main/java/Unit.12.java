// Target selection of the unit's AI: for every target slot the current candidate is kept while it
// stays in range, otherwise the world is scanned for the nearest valid one.
public class Unit
extends ItemBatch {
    public AiController[] aiControllers;
    public long lastUpdate;
    /**
     * autoPause, autoBuy, autoPath and autoSave narrow which projectile types bodyArmor may take.
     * With all four unset, any projectile in range qualifies.
     */
    public static boolean autoPause;
    public static boolean extraOption;
    private byte status;
    public static byte[] sharedBytes;
    public Unit linkedUnit;
    public long timer;
    public int[] stats;
    public short gridX;
    public int level;
    public boolean selected;
    public MovementState movement;
    private static Unit instance;
    public static boolean autoSave;
    private int[][] grid;
    public FrameSet dropFrames;
    public int health;
    public static boolean attacking;
    public boolean crouching;
    public TileSprite equipment;
    public static Settings settings;
    private long deadline;
    public short animFrame3;
    public short armor;
    public boolean ready;
    private long lastTick;
    public Attachment[] attachments;
    public short hatBonus;
    public int posY;
    public int posX;
    public static boolean autoBuy;
    private byte[] rawData;
    /**
     * mainWeapon, equipment, target and bodyArmor are the four slots chooseTarget fills. Each one
     * survives between calls while it stays in its range.
     */
    public AiController mainWeapon;
    public static boolean autoPath;
    public static boolean spareOption;
    public short frame;
    private static int[] constants3;
    public Unit target;
    public int index;
    public static boolean autoDodge;
    public byte team;
    /**
     * While this is set, chooseTarget returns early as long as any slot holder is on screen.
     */
    public static boolean hasPending;
    public static boolean altOption;
    public int actionState;
    public Projectile bodyArmor;
    private byte subState;
    public Overlay overlay;

    // Picks the nearest valid candidate for each target slot and passes the closest slot to resetRefs.
    private void chooseTarget() {
        // Crouching targets are dropped first, so the keep checks below never retain one.
        if (isNotNull2(target) && isTrue(target.crouching ? 1 : 0)) {
            target = null;
        }
        // While a request is pending, a target whose actionState equals constants3[57], or whose
        // ready flag is set, is dropped before the on-screen test.
        if (isTrue(hasPending ? 1 : 0) && isNotNull2(target)
                && (!notEqual(target.actionState, constants3[57]) || isTrue(target.ready ? 1 : 0))) {
            target = null;
        }
        // The whole selection runs only on ticks where isTrue accepts Clock.tick modulo
        // constants3[4] and canUseBag(target) is false. On other ticks every slot keeps its holder
        // and resetRefs is not called.
        if (isTrue(Clock.tick % constants3[4]) && isZero2(canUseBag(target) ? 1 : 0)) {
            // yPadding only lifts the top edge of the controller search box. The left, right and
            // bottom edges do not depend on it.
            int yPadding = constants3[0];
            // The extra padding applies only for movement.count values in this list, and its size
            // then depends on World.autoMode.
            if (!isTrue(movement.count) || !notEqual(movement.count, constants3[3])
                    || !notEqual(movement.count, constants3[5]) || intEquals(movement.count, constants3[7])) {
                if (notEqual(World.autoMode, constants3[3])) {
                    yPadding = constants3[63];
                } else {
                    yPadding = constants3[0];
                }
            }
            // There is one distance per slot. Index constants3[0] belongs to mainWeapon,
            // constants3[3] to equipment, constants3[4] to target and constants3[5] to bodyArmor.
            // The constants3[2] fill marks a slot with no candidate yet, and the best-slot loop
            // treats it that way. The slot index that wins is what resetRefs receives.
            int[] distances = new int[constants3[1]];
            distances[constants3[0]] = constants3[2];
            distances[constants3[3]] = constants3[2];
            distances[constants3[4]] = constants3[2];
            distances[constants3[5]] = constants3[2];
            // The view rectangle is the camera area plus a margin of constants3[17] on the left,
            // right and bottom. The top edge has no margin, and the bottom subtracts the HUD
            // height. For example, cameraX 100, screenWidth 240 and a margin of 16 give x from 84
            // to 356.
            int viewLeft = World.cameraX - constants3[17];
            int viewRight = World.cameraX + Clock.screenWidth + constants3[17];
            int viewTop = World.cameraY;
            int viewBottom = World.cameraY + Clock.screenHeight - World.hudHeight + constants3[17];
            // While a request is pending, nothing is rescanned as long as any current slot holder
            // lies inside the view rectangle.
            if (isTrue(hasPending ? 1 : 0)) {
                if (isNotNull2(mainWeapon) && notEqual(mainWeapon.phase, constants3[3]) && notEqual(mainWeapon.phase, constants3[20])
                        && isTrue(mainWeapon.phase) && isAtMost(viewLeft, mainWeapon.posX) && isAtMost(mainWeapon.posX, viewRight)
                        && isAtMost(viewTop, mainWeapon.posY) && !isGreater(mainWeapon.posY, viewBottom) || isNotNull2(equipment)
                        && isAtMost(viewLeft, equipment.posX) && isAtMost(equipment.posX, viewRight) && isAtMost(viewTop, equipment.posY)
                        && !isGreater(equipment.posY, viewBottom) || isNotNull2(target) && isAtMost(viewLeft, target.posX)
                        && isAtMost(target.posX, viewRight) && isAtMost(viewTop, target.posY) && !isGreater(target.posY, viewBottom)
                        || isNotNull2(bodyArmor) && isAtMost(viewLeft, bodyArmor.startX) && isAtMost(bodyArmor.startX, viewRight)
                        && isAtMost(viewTop, bodyArmor.startY) && isAtMost(bodyArmor.startY, viewBottom)) {
                    return;
                }
                // This is reached only when no current holder is on screen. hasPending is
                // reassigned here before the scans run.
                hasPending = constants3[0] != 0;
            }
            if (isNull(bodyArmor)) {
                int index = constants3[0];
                while (lessThan(index, World.projectiles.size())) {
                    Projectile projectile = (Projectile) World.projectiles.elementAt(index);
                    // The distance is the larger of the two axis offsets. For example, dx 30 and
                    // dy 12 give 30, so a candidate 30 across and 12 down ties with one 30
                    // straight down.
                    int dx = Math.abs(getInstance().posX - projectile.startX);
                    int dy = Math.abs(getInstance().posY - projectile.startY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    checkProjectile: {
                        // Without a current bodyArmor, the search area is a square with half-width
                        // constants3[147] around the unit. Once one is held, the keep check and
                        // the rescan use the view rectangle instead.
                        if (isAtMost(dx, constants3[147]) && isAtMost(dy, constants3[147])
                                && (!isNotNull2(bodyArmor) || lessThan(distance, distances[constants3[5]]))) {
                            World.getController();
                            // When autoMode passes isTrue and the world reports an auto target,
                            // only projectiles whose typeId equals constants3[59] can fill the
                            // slot. The break skips the flag filters below for every projectile,
                            // chosen or not.
                            if (isTrue(World.autoMode)) {
                                World.getController();
                                if (isTrue(World.hasAutoTarget() ? 1 : 0)) {
                                    if (intEquals(projectile.info.typeId, constants3[59])) {
                                        if (isTrue(World.autoPlay ? 1 : 0)) {
                                            bodyArmor = null;
                                        } else {
                                            bodyArmor = projectile;
                                        }
                                        distances[constants3[5]] = distance;
                                    }
                                    break checkProjectile;
                                }
                            }
                            // If none of autoPause, autoBuy, autoPath and autoSave is set, every
                            // projectile in range qualifies. If any of them is set, only the types
                            // tied to the enabled flags below qualify. The attacking and autoDodge
                            // flags matter only in that second case.
                            if (isZero2(autoPause ? 1 : 0) && isZero2(autoBuy ? 1 : 0) && isZero2(autoPath ? 1 : 0)
                                    && isZero2(autoSave ? 1 : 0)) {
                                // Under autoPlay the distance is still recorded for the slot, but
                                // no projectile is kept in bodyArmor.
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            } else if (isTrue(autoPause ? 1 : 0) && !notEqual(projectile.info.typeId, constants3[59])
                                    || isTrue(autoBuy ? 1 : 0) && (!notEqual(projectile.info.typeId, constants3[11])
                                    || !notEqual(projectile.info.typeId, constants3[48]))
                                    || isTrue(autoPath ? 1 : 0) && !notEqual(projectile.info.typeId, constants3[87])
                                    || isTrue(attacking ? 1 : 0) && !isZero2(projectile.info.isPrimaryKind() ? 1 : 0)
                                    || isTrue(autoDodge ? 1 : 0) && isTrue(projectile.info.isSecondaryKind() ? 1 : 0)) {
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            }
                        }
                    }
                    index++;
                }
            } else {
                // A current bodyArmor inside the view rectangle is kept, and resetRefs gets its
                // slot at once. The return also skips re-evaluating mainWeapon, equipment and
                // target this tick, so one kept slot freezes the rest.
                if (isAtMost(viewLeft, bodyArmor.startX) && isAtMost(bodyArmor.startX, viewRight) && isAtMost(viewTop, bodyArmor.startY)
                        && isAtMost(bodyArmor.startY, viewBottom)) {
                    resetRefs(constants3[5]);
                    return;
                }
                // The slot is cleared before the rescan so the first projectile in range can take
                // it through the null test in the condition.
                bodyArmor = null;
                int index = constants3[0];
                while (lessThan(index, World.projectiles.size())) {
                    Projectile projectile = (Projectile) World.projectiles.elementAt(index);
                    int dx = Math.abs(getInstance().posX - projectile.startX);
                    int dy = Math.abs(getInstance().posY - projectile.startY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    checkProjectile: {
                        if (isAtMost(viewLeft, projectile.startX) && isAtMost(projectile.startX, viewRight)
                                && isAtMost(viewTop, projectile.startY) && isAtMost(projectile.startY, viewBottom)
                                && (!isNotNull2(bodyArmor) || lessThan(distance, distances[constants3[5]]))) {
                            World.getController();
                            if (isTrue(World.autoMode)) {
                                World.getController();
                                if (isTrue(World.hasAutoTarget() ? 1 : 0)) {
                                    if (intEquals(projectile.info.typeId, constants3[59])) {
                                        if (isTrue(World.autoPlay ? 1 : 0)) {
                                            bodyArmor = null;
                                        } else {
                                            bodyArmor = projectile;
                                        }
                                        distances[constants3[5]] = distance;
                                    }
                                    break checkProjectile;
                                }
                            }
                            if (isZero2(autoPause ? 1 : 0) && isZero2(autoBuy ? 1 : 0) && isZero2(autoPath ? 1 : 0)
                                    && isZero2(autoSave ? 1 : 0)) {
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            } else if (isTrue(autoPause ? 1 : 0) && !notEqual(projectile.info.typeId, constants3[59])
                                    || isTrue(autoBuy ? 1 : 0) && (!notEqual(projectile.info.typeId, constants3[11])
                                    || !notEqual(projectile.info.typeId, constants3[48]))
                                    || isTrue(autoPath ? 1 : 0) && !notEqual(projectile.info.typeId, constants3[87])
                                    || isTrue(attacking ? 1 : 0) && !isZero2(projectile.info.isPrimaryKind() ? 1 : 0)
                                    || isTrue(autoDodge ? 1 : 0) && isTrue(projectile.info.isSecondaryKind() ? 1 : 0)) {
                                if (isTrue(World.autoPlay ? 1 : 0)) {
                                    bodyArmor = null;
                                } else {
                                    bodyArmor = projectile;
                                }
                                distances[constants3[5]] = distance;
                            }
                        }
                    }
                    index++;
                }
            }
            int bestSlot;
            // There are two search profiles. The first applies unless viewMode equals
            // constants3[5] or mapId equals constants3[309]. It widens the controller box by
            // constants3[17], filters tiles by viewMode, and filters units by level without any
            // team test. The second uses a fixed unit box and team rules.
            if (notEqual(Geometry.viewMode, constants3[5]) && notEqual(Geometry.mapId, constants3[309])) {
                // The controller search box is getLevelValue() plus constants3[17] to each side
                // horizontally. Vertically it runs from posY minus bytesBuffer() minus yPadding
                // down to posY plus bytesBuffer(). For example, posY 200, bytesBuffer 60 and
                // yPadding 10 give a top of 130.
                int left = getInstance().posX - getInstance().getLevelValue() - constants3[17];
                int right = getInstance().posX + getInstance().getLevelValue() + constants3[17];
                int top = getInstance().posY - getInstance().bytesBuffer() - yPadding;
                int bottom = getInstance().posY + getInstance().bytesBuffer();
                // The box never reaches more than constants3[40] below the unit, however large
                // bytesBuffer() is.
                if (isGreater(bottom, getInstance().posY + constants3[40])) {
                    bottom = getInstance().posY + constants3[40];
                }
                if (isNull(mainWeapon)) {
                    int index = constants3[0];
                    while (lessThan(index, World.aiControllers.size())) {
                        AiController controller = (AiController) World.aiControllers.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // Each pair of clauses excludes a controller with the given skillId when
                        // this unit's team matches the paired team. Under autoPlay, a controller
                        // whose iconIndex equals constants3[5] is also rejected. phase must pass
                        // isTrue and must not equal constants3[3].
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isActive() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && notEqual(controller.skillId, constants3[316]) && isAtMost(left, controller.posX)
                                && isAtMost(controller.posX, right) && isAtMost(top, controller.posY) && isAtMost(controller.posY, bottom)
                                && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull2(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                } else {
                    // A current mainWeapon is kept only if its phase still qualifies and it lies
                    // inside the same search box used for new candidates.
                    if (notEqual(mainWeapon.phase, constants3[3]) && isTrue(mainWeapon.phase) && isAtMost(left, mainWeapon.posX)
                            && isAtMost(mainWeapon.posX, right) && isAtMost(top, mainWeapon.posY) && isAtMost(mainWeapon.posY, bottom)) {
                        // Keeping mainWeapon returns before equipment and target are looked at,
                        // and before the bodyArmor distance can compete in the best-slot pick.
                        resetRefs(constants3[0]);
                        return;
                    }
                    mainWeapon = null;
                    int index = constants3[0];
                    while (lessThan(index, World.aiControllers.size())) {
                        AiController controller = (AiController) World.aiControllers.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isActive() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && notEqual(controller.skillId, constants3[316]) && isAtMost(left, controller.posX)
                                && isAtMost(controller.posX, right) && isAtMost(top, controller.posY) && isAtMost(controller.posY, bottom)
                                && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull2(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                }
                // This is the default pickup box: constants3[317] wide to each side and
                // constants3[40] up and down. A tile whose sprite category equals constants3[53]
                // uses the smaller constants3[36] by constants3[17] box instead.
                int nearLeft = getInstance().posX - constants3[317];
                int nearRight = getInstance().posX + constants3[317];
                int nearTop = getInstance().posY - constants3[40];
                int nearBottom = getInstance().posY + constants3[40];
                // The held equipment is judged with the box of its own category.
                if (isNotNull2(equipment) && intEquals(equipment.sprite.category, constants3[53])) {
                    nearLeft = getInstance().posX - constants3[36];
                    nearRight = getInstance().posX + constants3[36];
                    nearTop = getInstance().posY - constants3[17];
                    nearBottom = getInstance().posY + constants3[17];
                }
                if (isNull(equipment)) {
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        // In this profile, tiles are skipped entirely while Geometry.viewMode
                        // equals constants3[3].
                        if (notEqual(tile.actionState, constants3[57]) && notEqual(Geometry.viewMode, constants3[3])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // These bounds are recomputed for every tile that passes the state
                            // check, so after the loop they hold the box of the last such tile,
                            // not the default box. The unit scan further down reuses them.
                            nearLeft = getInstance().posX - constants3[317];
                            nearRight = getInstance().posX + constants3[317];
                            nearTop = getInstance().posY - constants3[40];
                            nearBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.category, constants3[53])) {
                                nearLeft = getInstance().posX - constants3[36];
                                nearRight = getInstance().posX + constants3[36];
                                nearTop = getInstance().posY - constants3[17];
                                nearBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(nearLeft, tile.posX) && isAtMost(tile.posX, nearRight) && isAtMost(nearTop, tile.posY)
                                    && isAtMost(tile.posY, nearBottom)
                                    && (!isNotNull2(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    // This break leaves the whole tile loop, not just this tile.
                                    // With autoPlay on and autoMode equal to constants3[3], the
                                    // first tile that qualifies ends the scan without being taken.
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    if (isAtMost(nearLeft, equipment.posX) && isAtMost(equipment.posX, nearRight) && isAtMost(nearTop, equipment.posY)
                            && isAtMost(equipment.posY, nearBottom)) {
                        // Keeping equipment returns before the target slot is checked or
                        // rescanned.
                        resetRefs(constants3[3]);
                        return;
                    }
                    // The loop below takes the first in-range tile only when equipment is null at
                    // that moment, because of the null check in its condition.
                    clearTarget();
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        if (notEqual(tile.actionState, constants3[57]) && notEqual(Geometry.viewMode, constants3[3])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            nearLeft = getInstance().posX - constants3[317];
                            nearRight = getInstance().posX + constants3[317];
                            nearTop = getInstance().posY - constants3[40];
                            nearBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.category, constants3[53])) {
                                nearLeft = getInstance().posX - constants3[36];
                                nearRight = getInstance().posX + constants3[36];
                                nearTop = getInstance().posY - constants3[17];
                                nearBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(nearLeft, tile.posX) && isAtMost(tile.posX, nearRight) && isAtMost(nearTop, tile.posY)
                                    && isAtMost(tile.posY, nearBottom)
                                    && (!isNotNull2(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                }
                if (isNull(target)) {
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        Unit unit = (Unit) World.units.elementAt(index);
                        // Candidate units must not be crouching or ready, must not be in
                        // actionState constants3[57], constants3[47] or constants3[7], and must
                        // have a level below constants3[2].
                        if (isZero2(unit.crouching ? 1 : 0) && notEqual(unit.actionState, constants3[57])
                                && isZero2(unit.ready ? 1 : 0) && lessThan(unit.level, constants3[2]) && isZero2(gridX)
                                && isZero2(animFrame3) && notEqual(unit.actionState, constants3[47])
                                && notEqual(unit.actionState, constants3[7])) {
                            int dx = Math.abs(getInstance().posX - unit.posX);
                            int dy = Math.abs(getInstance().posY - unit.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(nearLeft, unit.posX) && isAtMost(unit.posX, nearRight) && isAtMost(nearTop, unit.posY)
                                    && isAtMost(unit.posY, nearBottom)
                                    && (!isNotNull2(target) || lessThan(distance, distances[constants3[4]]))) {
                                target = unit;
                                distances[constants3[4]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    // The current target is kept only while it is inside the box and is neither
                    // ready nor in actionState constants3[57].
                    if (isAtMost(nearLeft, target.posX) && isAtMost(target.posX, nearRight) && isAtMost(nearTop, target.posY)
                            && isAtMost(target.posY, nearBottom) && notEqual(target.actionState, constants3[57])
                            && isZero2(target.ready ? 1 : 0)) {
                        resetRefs(constants3[4]);
                        return;
                    }
                    target = null;
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        Unit unit = (Unit) World.units.elementAt(index);
                        if (isZero2(unit.crouching ? 1 : 0) && notEqual(unit.actionState, constants3[57])
                                && isZero2(unit.ready ? 1 : 0) && isNegative(unit.level) && isZero2(gridX)
                                && isZero2(animFrame3) && notEqual(unit.actionState, constants3[47])
                                && notEqual(unit.actionState, constants3[7])) {
                            int dx = Math.abs(getInstance().posX - unit.posX);
                            int dy = Math.abs(getInstance().posY - unit.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            if (isAtMost(nearLeft, unit.posX) && isAtMost(unit.posX, nearRight) && isAtMost(nearTop, unit.posY)
                                    && isAtMost(unit.posY, nearBottom)
                                    && (!isNotNull2(target) || lessThan(distance, distances[constants3[4]]))) {
                                target = unit;
                                distances[constants3[4]] = distance;
                            }
                        }
                        index++;
                    }
                }
                // Picks the slot with the smallest recorded distance and skips slots that still
                // hold the constants3[2] fill. The test is strict, so a tie goes to the lower
                // index. For example, recorded distances 40, 25, 25 in index order give the middle
                // slot. If no slot recorded anything, bestSlot stays constants3[2] and resetRefs
                // receives that value.
                bestSlot = constants3[2];
                int slot = constants3[0];
                while (lessThan(slot, distances.length)) {
                    if (intEquals(bestSlot, constants3[2])) {
                        if (notEqual(distances[slot], constants3[2])) {
                            bestSlot = slot;
                        }
                    } else if (lessThan(distances[slot], distances[bestSlot]) && notEqual(distances[slot], constants3[2])) {
                        bestSlot = slot;
                    }
                    slot++;
                }
                // Auto play is stepped only in this profile, after the slot choice, and only while
                // the controller is not locked.
                if (isTrue(World.autoPlay ? 1 : 0) && intEquals(World.autoMode, constants3[3])
                        && isZero2(World.getController().locked ? 1 : 0)) {
                    World.stepAuto();
                }
            } else {
                // The second profile uses the same controller box without the constants3[17] side
                // margin.
                int left = getInstance().posX - getInstance().getLevelValue();
                int right = getInstance().posX + getInstance().getLevelValue();
                int top = getInstance().posY - getInstance().bytesBuffer() - yPadding;
                int bottom = getInstance().posY + getInstance().bytesBuffer();
                if (isGreater(bottom, getInstance().posY + constants3[40])) {
                    bottom = getInstance().posY + constants3[40];
                }
                if (isNull(mainWeapon)) {
                    int index = constants3[0];
                    while (lessThan(index, World.aiControllers.size())) {
                        AiController controller = (AiController) World.aiControllers.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isActive() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && isAtMost(left, controller.posX) && isAtMost(controller.posX, right) && isAtMost(top, controller.posY)
                                && isAtMost(controller.posY, bottom) && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull2(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                } else {
                    if (notEqual(mainWeapon.phase, constants3[3]) && isTrue(mainWeapon.phase) && isAtMost(left, mainWeapon.posX)
                            && isAtMost(mainWeapon.posX, right) && isAtMost(top, mainWeapon.posY) && isAtMost(mainWeapon.posY, bottom)) {
                        resetRefs(constants3[0]);
                        return;
                    }
                    mainWeapon = null;
                    int index = constants3[0];
                    while (lessThan(index, World.aiControllers.size())) {
                        AiController controller = (AiController) World.aiControllers.elementAt(index);
                        int dx = Math.abs(getInstance().posX - controller.posX);
                        int dy = Math.abs(getInstance().posY - controller.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if ((!intEquals(controller.skillId, constants3[229]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[311]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[78]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[310]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[79]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[312]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[313]) || notEqual(getInstance().team, constants3[1]))
                                && (!intEquals(controller.skillId, constants3[314]) || notEqual(getInstance().team, constants3[7]))
                                && (!intEquals(controller.skillId, constants3[315]) || notEqual(getInstance().team, constants3[18]))
                                && (!intEquals(controller.skillId, constants3[316]) || !intEquals(controller.phase, constants3[20])
                                || isTrue(controller.isActive() ? 1 : 0))
                                && (!isTrue(World.autoPlay ? 1 : 0) || notEqual(controller.iconIndex, constants3[5]))
                                && isAtMost(left, controller.posX) && isAtMost(controller.posX, right) && isAtMost(top, controller.posY)
                                && isAtMost(controller.posY, bottom) && isTrue(controller.phase) && notEqual(controller.phase, constants3[3])
                                && (!isNotNull2(mainWeapon) || lessThan(distance, distances[constants3[0]]))) {
                            mainWeapon = controller;
                            distances[constants3[0]] = distance;
                        }
                        index++;
                    }
                }
                int nearLeft = getInstance().posX - constants3[317];
                int nearRight = getInstance().posX + constants3[317];
                int nearTop = getInstance().posY - constants3[40];
                int nearBottom = getInstance().posY + constants3[40];
                if (isNotNull2(equipment) && intEquals(equipment.sprite.category, constants3[53])) {
                    nearLeft = getInstance().posX - constants3[36];
                    nearRight = getInstance().posX + constants3[36];
                    nearTop = getInstance().posY - constants3[17];
                    nearBottom = getInstance().posY + constants3[17];
                }
                if (isNull(equipment)) {
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        if (notEqual(tile.actionState, constants3[57])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            // Separate locals hold each tile's box here, so nearLeft through
                            // nearBottom keep the held equipment's box.
                            int tileLeft = getInstance().posX - constants3[317];
                            int tileRight = getInstance().posX + constants3[317];
                            int tileTop = getInstance().posY - constants3[40];
                            int tileBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.category, constants3[53])) {
                                tileLeft = getInstance().posX - constants3[36];
                                tileRight = getInstance().posX + constants3[36];
                                tileTop = getInstance().posY - constants3[17];
                                tileBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(tileLeft, tile.posX) && isAtMost(tile.posX, tileRight) && isAtMost(tileTop, tile.posY)
                                    && isAtMost(tile.posY, tileBottom)
                                    && (!isNotNull2(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    if (isAtMost(nearLeft, equipment.posX) && isAtMost(equipment.posX, nearRight) && isAtMost(nearTop, equipment.posY)
                            && isAtMost(equipment.posY, nearBottom)) {
                        resetRefs(constants3[3]);
                        return;
                    }
                    clearTarget();
                    int index = constants3[0];
                    while (lessThan(index, World.tileSprites.size())) {
                        TileSprite tile = (TileSprite) World.tileSprites.elementAt(index);
                        if (notEqual(tile.actionState, constants3[57])) {
                            int dx = Math.abs(getInstance().posX - tile.posX);
                            int dy = Math.abs(getInstance().posY - tile.posY);
                            int distance;
                            if (isGreater(dx, dy)) {
                                distance = dx;
                            } else {
                                distance = dy;
                            }
                            int tileLeft = getInstance().posX - constants3[317];
                            int tileRight = getInstance().posX + constants3[317];
                            int tileTop = getInstance().posY - constants3[40];
                            int tileBottom = getInstance().posY + constants3[40];
                            if (intEquals(tile.sprite.category, constants3[53])) {
                                tileLeft = getInstance().posX - constants3[36];
                                tileRight = getInstance().posX + constants3[36];
                                tileTop = getInstance().posY - constants3[17];
                                tileBottom = getInstance().posY + constants3[17];
                            }
                            if (isAtMost(tileLeft, tile.posX) && isAtMost(tile.posX, tileRight) && isAtMost(tileTop, tile.posY)
                                    && isAtMost(tile.posY, tileBottom)
                                    && (!isNotNull2(equipment) || lessThan(distance, distances[constants3[3]]))) {
                                if (isTrue(World.autoPlay ? 1 : 0) && !notEqual(World.autoMode, constants3[3])) {
                                    break;
                                }
                                equipment = tile;
                                distances[constants3[3]] = distance;
                            }
                        }
                        index++;
                    }
                }
                // In this profile the unit box is a fixed constants3[63] by constants3[40],
                // independent of any tile category.
                int unitLeft = getInstance().posX - constants3[63];
                int unitRight = getInstance().posX + constants3[63];
                int unitTop = getInstance().posY - constants3[40];
                int unitBottom = getInstance().posY + constants3[40];
                if (isNull(target)) {
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        checkUnit: {
                            Unit unit = (Unit) World.units.elementAt(index);
                            if (isZero2(unit.crouching ? 1 : 0)) {
                                // Off map constants3[309], only units of a different team from
                                // instance qualify, and they must not be in actionState
                                // constants3[47] or constants3[7].
                                if (notEqual(Geometry.mapId, constants3[309])) {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero2(unit.ready ? 1 : 0)
                                            || !notEqual(unit.team, instance.team) || !isZero2(gridX) || !isZero2(animFrame3)
                                            || !notEqual(unit.actionState, constants3[47])) {
                                        break checkUnit;
                                    }
                                    if (intEquals(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                } else {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero2(unit.ready ? 1 : 0)
                                            || !isZero2(gridX) || !isZero2(animFrame3)) {
                                        break checkUnit;
                                    }
                                    // On map constants3[309], the team rule depends on
                                    // instance.movement.count. When it equals constants3[18],
                                    // same-team and other-team units follow separate actionState
                                    // rules. Otherwise only other-team units outside
                                    // constants3[47] and constants3[7] qualify.
                                    if (intEquals(instance.movement.count, constants3[18])) {
                                        if (intEquals(instance.team, unit.team)) {
                                            if (!intEquals(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (notEqual(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        } else {
                                            if (!notEqual(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (intEquals(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        }
                                    } else if (!notEqual(instance.team, unit.team) || !notEqual(unit.actionState, constants3[47])
                                            || !notEqual(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                }
                                int dx = Math.abs(getInstance().posX - unit.posX);
                                int dy = Math.abs(getInstance().posY - unit.posY);
                                int distance;
                                if (isGreater(dx, dy)) {
                                    distance = dx;
                                } else {
                                    distance = dy;
                                }
                                if (isAtMost(unitLeft, unit.posX) && isAtMost(unit.posX, unitRight) && isAtMost(unitTop, unit.posY)
                                        && isAtMost(unit.posY, unitBottom)
                                        && (!isNotNull2(target) || lessThan(distance, distances[constants3[4]]))) {
                                    target = unit;
                                    distances[constants3[4]] = distance;
                                }
                            }
                        }
                        index++;
                    }
                } else {
                    // Unlike the first profile, keeping the target here also requires an
                    // actionState other than constants3[47] and constants3[7].
                    if (isAtMost(unitLeft, target.posX) && isAtMost(target.posX, unitRight) && isAtMost(unitTop, target.posY)
                            && isAtMost(target.posY, unitBottom) && notEqual(target.actionState, constants3[57])
                            && isZero2(target.ready ? 1 : 0) && notEqual(target.actionState, constants3[47])
                            && notEqual(target.actionState, constants3[7])) {
                        resetRefs(constants3[4]);
                        return;
                    }
                    target = null;
                    int index = constants3[0];
                    while (lessThan(index, World.units.size())) {
                        checkUnit: {
                            Unit unit = (Unit) World.units.elementAt(index);
                            if (isZero2(unit.crouching ? 1 : 0)) {
                                if (notEqual(Geometry.mapId, constants3[309])) {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero2(unit.ready ? 1 : 0)
                                            || !notEqual(unit.team, instance.team) || !isZero2(gridX) || !isZero2(animFrame3)
                                            || !notEqual(unit.actionState, constants3[47])) {
                                        break checkUnit;
                                    }
                                    if (intEquals(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                } else {
                                    if (!notEqual(unit.actionState, constants3[57]) || !isZero2(unit.ready ? 1 : 0)
                                            || !isZero2(gridX) || !isZero2(animFrame3)) {
                                        break checkUnit;
                                    }
                                    if (intEquals(instance.movement.count, constants3[18])) {
                                        if (intEquals(instance.team, unit.team)) {
                                            if (!intEquals(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (notEqual(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        } else {
                                            if (!notEqual(unit.actionState, constants3[47])) {
                                                break checkUnit;
                                            }
                                            if (intEquals(unit.actionState, constants3[7])) {
                                                break checkUnit;
                                            }
                                        }
                                    } else if (!notEqual(instance.team, unit.team) || !notEqual(unit.actionState, constants3[47])
                                            || !notEqual(unit.actionState, constants3[7])) {
                                        break checkUnit;
                                    }
                                }
                                int dx = Math.abs(getInstance().posX - unit.posX);
                                int dy = Math.abs(getInstance().posY - unit.posY);
                                int distance;
                                if (isGreater(dx, dy)) {
                                    distance = dx;
                                } else {
                                    distance = dy;
                                }
                                if (isAtMost(unitLeft, unit.posX) && isAtMost(unit.posX, unitRight) && isAtMost(unitTop, unit.posY)
                                        && isAtMost(unit.posY, unitBottom)
                                        && (!isNotNull2(target) || lessThan(distance, distances[constants3[4]]))) {
                                    target = unit;
                                    distances[constants3[4]] = distance;
                                }
                            }
                        }
                        index++;
                    }
                }
                bestSlot = constants3[2];
                int slot = constants3[0];
                while (lessThan(slot, distances.length)) {
                    if (intEquals(bestSlot, constants3[2])) {
                        if (notEqual(distances[slot], constants3[2])) {
                            bestSlot = slot;
                        }
                    } else if (lessThan(distances[slot], distances[bestSlot]) && notEqual(distances[slot], constants3[2])) {
                        bestSlot = slot;
                    }
                    slot++;
                }
            }
            // This is reached only when no slot was kept by an early return, so bestSlot reflects
            // the fresh scans of this call.
            resetRefs(bestSlot);
        }
    }
}
