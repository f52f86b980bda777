public class Unit extends ItemBatch {
	public AiController[] cache; 
	public boolean active2; 

	private static int[] constants3;
	
	 /**
	  * Returns constants3[0] != 0 only when currentId matches none of the ten listed table
	  * entries; any match yields constants3[3] != 0.
	  */
	 private static boolean hasFeatures() {
	        if ( notEqual( Geometry.currentId, constants3[3] ) && notEqual( Geometry.currentId, constants3[75] ) && notEqual( Geometry.currentId, constants3[51] ) && notEqual( Geometry.currentId, constants3[17] ) && notEqual( Geometry.currentId, constants3[48] ) && notEqual( Geometry.currentId, constants3[8] ) && notEqual( Geometry.currentId, constants3[9] ) && notEqual( Geometry.currentId, constants3[69] ) && notEqual( Geometry.currentId, constants3[327] ) && !intEquals( Geometry.currentId, constants3[147] ) ) {
	            return constants3[0] != 0;
	        }
	        return constants3[3] != 0;
	    }
	 
	 public int index; 
	 
	 public static void readCharacter(final StreamPair p0, final boolean p1) {
	        try {
	            // All slots are emptied first, so if a read below throws, the slots stay empty and
	            // the crop is never stored.
	            for (int i = constants3[0]; lessThan( i, World.slots.length ); ++i) {
	                World.slots[i] = null;
	            }
	            // These reads must stay in stream order: byte, byte, short, two booleans, then one
	            // or two ints.
	            final byte b = p0.getDataIn().readByte();
	            final Crop crop = new Crop();
	            crop.state = constants3[5];
	            crop.level = p0.getDataIn().readByte();
	            crop.sprites = ItemRegistry.findItem( p0.getDataIn().readShort() );
	            crop.dirty = p0.getDataIn().readBoolean();
	            crop.locked = p0.getDataIn().readBoolean();
	            crop.groupId = constants3[3];
	            // With p1 set only viewY is read, and viewX keeps its old value.
	            if ( isTrue( p1 ? 1 : 0 ) ) {
	            	getInstance().viewY = p0.getDataIn().readInt();
	            } else {
	                getInstance().viewX = p0.getDataIn().readInt();
	                // the second value may be absent from the stream
	                try {
	                    // If this read fails, viewY keeps its previous value.
	                    getInstance().viewY = p0.getDataIn().readInt();
	                } catch ( Exception ignored ) {
	                }
	            }
	            World.slots[constants3[0]] = crop;
	            // This screen must be a GameScreen for the casts below; otherwise the outer catch
	            // ends the method with the slot already filled.
	            World.currentScreen = World.screens[constants3[321]];
	            World.selectedIndex = constants3[0];
	            ((GameScreen) World.getCurrentScreen()).bigItem = null;
	            ((GameScreen) World.getCurrentScreen()).midItem = null;
	            World.getCurrentScreen().refresh();
	            GameState.updateState();
	            if ( intEquals( b, constants3[3] ) ) {
	                MessageLog.add( new StringBuffer().append( Strings.itemMovedText ).append( " " ).append( crop.sprites.name ).toString() );
	            } else {
	                // The sum is cast to short, so it wraps past 32767.
	                MessageLog.add( new StringBuffer().append( Strings.itemChangedText ).append( " " ).append( ItemRegistry.findItem( (short) (crop.sprites.typeId + constants3[3] ) ).name ).append( " " ).append( Strings.itemChangedSeparator ).append( " " ).append( crop.sprites.name ).toString(), constants3[60], TextRenderer.defaultFont );
	            }
	            LightMap.rebuild();
	        } catch ( Exception ex ) {
	            ex.printStackTrace();
	            System.out.println( "Char.itemBagToBox()" );
	        }
	    }

}
