/*
 * Tracks the animation and drawing of the tile actors held in World.actors; each Tile takes its
 * TileImage from the static definitions table by index. update() picks an animation frame set into
 * the inherited bounds field when none is set, using the current Unit instance's counters, owner
 * tile index and overlay, then runs Unit.update(). draw() renders a fixed icon for three special
 * offsetX values, and otherwise three layered sprites placed through Unit.collisionTables,
 * followed by the cycling animation frame and a name label. getOffsetY() clears every tile's
 * animation so the next update() chooses again. All numeric literals come from constants20, which
 * the static initializer fills.
 */
package game2;

public final class Tile extends Unit {

	/**
	 * Set once at construction; draw() reads its offsetX to choose a drawing path and its offsetY,
	 * layer and imageId as indices into World.layers.
	 */
	public TileImage definition;

	/**
	 * Indexed by the constructor's index argument, so it must be filled before any Tile is built
	 * or construction throws.
	 */
	public static TileImage[] definitions;

	static {
		Static.regClass(149);
		// Fills constants20, which every method reads, so it has to run before any other code
		// here.
		cinitclone();
	}

	// Resets the animation state of every tile in World.actors.
	public static void getOffsetY() {
		// The cast assumes every element of World.actors is a Tile; any other actor type throws
		// ClassCastException.
		for (int i = constants20[0]; isLess5(i, World.actors.size()); i++) {
            
            Tile tile = (Tile) World.actors.elementAt(i);
			// A null bounds makes the next update() choose a frame set again, and ammo -1 stops
			// draw() from showing a frame until then.
			tile.bounds = null;
            tile.ammo = constants20[1];
		}
	}

    private static boolean isNotNull21(Object object) {
        return object != null;
    }

    private static boolean intsEqual(int a,int b){
        return (a == b);
    }
    
    private static boolean intsDiffer(int a,int b){
        return (a != b);
    }

    private static boolean isNull9(Object object) {
        return object == null;
    }

	 private static void initConstants15() {
        // Every literal the class uses lives here; the readers use fixed indices, so entries must
        // not be reordered.
        constants20 = new int[24];   
        constants20[ 0] =  0;
        constants20[ 1] = -1;
        constants20[ 2] =  7;
        constants20[ 3] =  1;
        constants20[ 4] =  9;
        constants20[ 5] =  2;
        constants20[ 6] =  3;
        constants20[ 7] =  10;
        constants20[ 8] =  4;
        constants20[ 9] =  5;
        constants20[10] =  11;
        constants20[11] =  6;
        constants20[12] =  62;
        constants20[13] =  57;
        constants20[14] =  15;
        constants20[15] =  13;
        constants20[16] =  988;
        constants20[17] =  33;
        constants20[18] =  1060;
        constants20[19] =  31;
        constants20[20] =  1291;
        constants20[21] =  27;
        constants20[22] =  1224;
        constants20[23] =  24;
    }
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }
    private static boolean isAtLeast(int a,int b) {
        return a >= b;
    }

    private static int[] constants20;


	public final void update() {
		// A frame set is chosen only while none is active; once set, it keeps cycling until
		// getOffsetY() clears it.
		if (isNull9(bounds)) {
            // Builds a seven-entry lookup, length constants20[2], indexed by the owner's
            // tileIndex; its entries are compared with definition.offsetX below.
            byte[] bytes = new byte[constants20[2]];
            bytes[constants20[0]]= (byte) constants20[1];
            bytes[constants20[3]]= (byte) constants20[4];
            bytes[constants20[5]]= (byte) constants20[4];
            bytes[constants20[6]]= (byte) constants20[7];
            bytes[constants20[8]]= (byte) constants20[7];
            bytes[constants20[9]]= (byte) constants20[10];
            bytes[constants20[11]]= (byte) constants20[10];

			byte[] copy = bytes;
            
			// This path needs jCount in 9..10 and a positive tileIndex whose table entry equals
			// offsetX; tileIndex must stay below 7, the table length.
			if (isAtLeast(Unit.getInstance().jCount, constants20[4]) && isAtMost(Unit.getInstance().jCount, constants20[7]) && isPositive(Unit.getInstance().owner.tileIndex) && intsEqual(copy[Unit.getInstance().owner.tileIndex], definition.offsetX)) {
				if (isNotNull21(Unit.getInstance().overlay)) {
					// With an overlay, the set is assigned only when frameOffset + 1 equals
					// effectList.length; otherwise bounds stays null and the check repeats on the
					// next update.
					if (isNotNull21(Unit.getInstance().overlay) && intsEqual(Unit.getInstance().overlay.frameOffset + constants20[3], Unit.getInstance().overlay.effectList.length)) {
						this.bounds = World.frames[constants20[12]];
						this.ammo = constants20[0];
					}
				} else {
					// With no overlay, frame set 57 starts from entry 0.
					this.bounds = World.frames[constants20[13]];
					this.ammo = constants20[0];
				}
			} else {
				// On this path the value compared with offsetX is the byte from World.pickLayer(),
				// with World.prepareLayer() called first on each such update.
				World.prepareLayer();
				byte layerByte = World.pickLayer();
				if ((Unit.getInstance().overlay != null) && intsEqual(layerByte, definition.offsetX) && intsEqual(Unit.getInstance().overlay.frameOffset + constants20[3], Unit.getInstance().overlay.effectList.length)) {
					this.bounds = World.frames[constants20[12]];
                    this.ammo = constants20[0];
				}
				else if ( !isNull9(Unit.getInstance().overlay) || intsDiffer(layerByte, definition.offsetX)) {
					if (isNotNull21(Unit.getInstance().overlay) && intsEqual(layerByte, definition.offsetX)) {
						this.bounds = World.frames[constants20[13]];
						this.ammo = constants20[0];
					}
				}
				else {
					// No overlay and a matching byte.
					this.bounds = World.frames[constants20[13]];
					this.ammo = constants20[0];
				}
			}
		}
		// The base update runs whether or not a frame set was chosen.
		super.update();
	}
    
	private static boolean isNonZero18(int a) {
        return a != 0;
    }
    
    private static boolean isZero16(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a){
        return a > 0;
    }
    
    private static boolean isAtMost(int i1, int i2) {
        return i1 <= i2;
    }

	public Tile(int state, int posX, int posY, int index) {
		this.posX = posX;
		this.posY = posY;
		this.state = state;
		this.definition = definitions[index];
	}

	public final void draw(ScaledGraphics graphics) {
		// Nothing is drawn unless isOutOfBounds() is true and state differs from 15.
		if (isNonZero18(this.isOutOfBounds() ? 1 : 0) && intsDiffer(this.state, constants20[14])) {
			// A nonzero team hands all drawing to Unit.draw, skipping sprites, animation and
			// label.
			if (isNonZero18(this.team)) {
				super.draw(graphics);
				return;
			}
			if (isNotNull21(this.definition)) {
				// offsetX 13 draws drawTile id 1060 plus the Geometry.tileSize value as text above
				// it; id 988 is added above the armor offset only when this tile is the instance's
				// nearest.
				if (intsEqual(this.definition.offsetX, constants20[15])) {
					if (Unit.getInstance().nearest != null && isNonZero18(Unit.getInstance().nearest.equals(this)?1:0)) {
						Renderer.drawTile(graphics, constants20[16], this.posX, this.posY - this.armor - constants20[3], constants20[0], constants20[17]);
					}
					Renderer.drawTile(graphics, constants20[18], this.posX, this.posY, constants20[0], constants20[17]);
					TextRenderer.smallFont.drawText(graphics, String.valueOf(Geometry.tileSize), this.posX, (this.posY - constants20[7]) - constants20[5] - TextRenderer.metrics.getHeight(), constants20[5]);
					return;
				}
				// offsetX 31 and 27 follow the same pattern with ids 1291 and 1224 and no text.
				if (intsEqual(this.definition.offsetX, constants20[19])) {
					if (isNotNull21(Unit.getInstance().nearest) && isNonZero18(Unit.getInstance().nearest.equals(this)?1:0)) {
						Renderer.drawTile(graphics, constants20[16], this.posX, this.posY - this.armor - constants20[3], constants20[0], constants20[17]);
					}
					Renderer.drawTile(graphics, constants20[20], this.posX, this.posY, constants20[0], constants20[17]);
					return;
				}
				if (intsEqual(this.definition.offsetX, constants20[21])) {
					if (isNotNull21(Unit.getInstance().nearest) && isNonZero18(Unit.getInstance().nearest.equals(this)?1:0)) {
						Renderer.drawTile(graphics, constants20[16], this.posX, this.posY - this.armor - constants20[3], constants20[0], constants20[17]);
					}
					Renderer.drawTile(graphics, constants20[22], this.posX, this.posY, constants20[0], constants20[17]);
					return;
				}
                
				// Any other offsetX composes three sprites taken from the layers selected by
				// offsetY, layer and imageId.
				SlotArray layer1 = World.layers[this.definition.offsetY];
                SlotArray layer2 = World.layers[this.definition.layer];
                SlotArray layer3 = World.layers[this.definition.imageId];

				// For sprite i in 0..2, collisionTables[action][i] gives the entry index at [0]
				// and x, y offsets at [1] and [2]; direction 1 adds the x offsets, otherwise they
				// are subtracted and the last two drawTile arguments become 2 and 24 instead of 0
				// and 0.
				if (intsEqual(this.direction, constants20[3])) {
					Renderer.drawTile(graphics, layer1.entries[Unit.collisionTables[this.action][constants20[0]][constants20[0]]].value,
                            (this.posX + Unit.collisionTables[this.action][constants20[0]][constants20[3]]) + layer1.entries[Unit.collisionTables[this.action][constants20[0]][constants20[0]]].extra,
                            (this.posY - Unit.collisionTables[this.action][constants20[0]][constants20[5]]) + layer1.entries[Unit.collisionTables[this.action][constants20[0]][constants20[0]]].offsetY,
                            constants20[0], constants20[0]);
					Renderer.drawTile(graphics, layer2.entries[Unit.collisionTables[this.action][constants20[3]][constants20[0]]].value,
                            (this.posX + Unit.collisionTables[this.action][constants20[3]][constants20[3]]) + layer2.entries[Unit.collisionTables[this.action][constants20[3]][constants20[0]]].extra,
                            (this.posY - Unit.collisionTables[this.action][constants20[3]][constants20[5]]) + layer2.entries[Unit.collisionTables[this.action][constants20[3]][constants20[0]]].offsetY,
                            constants20[0], constants20[0]);
					Renderer.drawTile(graphics, layer3.entries[Unit.collisionTables[this.action][constants20[5]][constants20[0]]].value,
                            (this.posX + Unit.collisionTables[this.action][constants20[5]][constants20[3]]) + layer3.entries[Unit.collisionTables[this.action][constants20[5]][constants20[0]]].extra,
                            (this.posY - Unit.collisionTables[this.action][constants20[5]][constants20[5]]) + layer3.entries[Unit.collisionTables[this.action][constants20[5]][constants20[0]]].offsetY,
                            constants20[0], constants20[0]);
				} else {
                
				Renderer.drawTile(graphics, layer1.entries[Unit.collisionTables[this.action][constants20[0]][constants20[0]]].value,
                        (this.posX- Unit.collisionTables[this.action][constants20[0]][constants20[3]]) - layer1.entries[Unit.collisionTables[this.action][constants20[0]][constants20[0]]].extra,
                        (this.posY - Unit.collisionTables[this.action][constants20[0]][constants20[5]]) + layer1.entries[Unit.collisionTables[this.action][constants20[0]][constants20[0]]].offsetY,
                        constants20[5], constants20[23]);
				Renderer.drawTile(graphics, layer2.entries[Unit.collisionTables[this.action][constants20[3]][constants20[0]]].value,
                        (this.posX - Unit.collisionTables[this.action][constants20[3]][constants20[3]]) - layer2.entries[Unit.collisionTables[this.action][constants20[3]][constants20[0]]].extra,
                        (this.posY - Unit.collisionTables[this.action][constants20[3]][constants20[5]]) + layer2.entries[Unit.collisionTables[this.action][constants20[3]][constants20[0]]].offsetY,
                        constants20[5], constants20[23]);
				Renderer.drawTile(graphics, layer3.entries[Unit.collisionTables[this.action][constants20[5]][constants20[0]]].value,
                        (this.posX - Unit.collisionTables[this.action][constants20[5]][constants20[3]]) - layer3.entries[Unit.collisionTables[this.action][constants20[5]][constants20[0]]].extra,
                        (this.posY - Unit.collisionTables[this.action][constants20[5]][constants20[5]]) + layer3.entries[Unit.collisionTables[this.action][constants20[5]][constants20[0]]].offsetY,
                        constants20[5], constants20[23]);
				}

				// Team is always 0 at this point because nonzero team returned earlier, so the
				// frame needs only a non-negative ammo and a frame set.
				if (isNonNegative(this.ammo) && isNotNull21(this.bounds) && isZero16(this.team)) {
					Renderer.drawTile(graphics, this.bounds.entries[this.ammo].imageId, this.posX + this.bounds.entries[this.ammo].value, this.posY + this.bounds.entries[this.ammo].offsetY, constants20[0], constants20[6]);
					// ammo advances one entry on even tick counts and wraps to 0 at the end; with
					// four entries it runs 0, 1, 2, 3, 0.
					if (isZero16(Clock.tickCount % constants20[5])) {
						this.ammo += constants20[3];
						if (isAtLeast(this.ammo, this.bounds.entries.length)) {
							this.ammo = constants20[0];
						}
					}
				}
				// The nearest tile's name sits 7 above the label baseline and the marker 2 above
				// its armor offset; any other tile's name sits 3 above.
				if ((Unit.getInstance().nearest != null) && isNonZero18(Unit.getInstance().nearest.equals(this)?1:0)) {
					TextRenderer.largeFont.drawText(graphics, this.definition.imageName, this.posX, (this.posY - this.armor) - TextRenderer.metrics.getHeight() - constants20[2], constants20[5], TextRenderer.textColor);
					Renderer.drawTile(graphics, constants20[16], this.posX, this.posY - this.armor - constants20[5], constants20[0], constants20[17]);
					return;
				}
				TextRenderer.largeFont.drawText(graphics, this.definition.imageName, this.posX, (this.posY - this.armor) - constants20[6] - TextRenderer.metrics.getHeight(), constants20[5], TextRenderer.textColor);
			}
		}
	}
    /**
     * Called from the static initializer.
     */
    public static void cinitclone(){
        initConstants15();
    }
    private static boolean isLess5(int i, int j) {
        return i < j;
    }
    /**
     * Has no effect.
     */
    public static void clears(){
    }    
}
