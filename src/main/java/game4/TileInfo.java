/*
 * Derives a tile's drawing offsets and flags from a Message2, indexing World's lookup tables by
 * the message's version.
 */
package game4;

public final class TileInfo {
   
    static
    {
    	 Static.regClass(21);
    	 init();
    }
    private static int[] constants;

    int offsetX;
    int offsetY;
    int flags;
    
    private static void initConstants()
    {
       constants = new int[1];
       
       constants[0] = 0; 
    }
    /**
     * The offset pair comes from the first matching state, checked in the order ready, complete,
     * expired; if none applies, both offsets are 0. msg.version must be a valid index into
     * whichever tables are read, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public TileInfo(Message2 msg) {
                       
       if (msg.isReadyToUse())
          {
             this.offsetX = World.offsetXTable[msg.version];
             this.offsetY = World.offsetYTable[msg.version];
          }
          else if (msg.isComplete())
          {
             this.offsetX = World.altOffsetXTable[msg.version];
             this.offsetY = World.altOffsetYTable[msg.version];
          }
          else if (msg.isExpired())
          {
             this.offsetX = World.thirdOffsetX[msg.version];
             this.offsetY = World.thirdOffsetY[msg.version];
          }
          else
          {
             this.offsetX = constants[0];
             this.offsetY = constants[0];
          }
       
     
       // flags is read for every state, including the fallback with zero offsets.
       this.flags = World.flagTable[msg.version];       
    }
    public static void init()
    {
       initConstants();
    }
    public static void clears()
    {
    }
 
 }
