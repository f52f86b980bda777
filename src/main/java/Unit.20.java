public class Unit extends ItemBatch {
    public AiController[] items2;
    public boolean active2;
    private FrameSet controller2;
    private static Unit instance;
    public int prevTargetY;
    public int posY;
    public int posX;
    private static int[] constants;
    public Crop[] boxList;
    private long lastCheck;
    public int lastPlaceX;

    // Walks to the target in steps: horizontal steps of 50, then vertical steps of 10.
    public static void moveTo(int targetX, int targetY) {
        // Both step counts come from the stored position before any move is sent, so each axis is
        // stepped from where the unit started.
        final int i = TrigUtil.abs(targetX - Unit.instance.posX) / (constants[34]);
        int i1 = TrigUtil.abs(targetY - Unit.instance.posY) / (constants[17]);
        int x = Unit.instance.posX;
        int y = Unit.instance.posY;
        // Too few vertical steps: jump to targetY offset by constants[33] and raise the count to
        // constants[5], so the vertical walk starts from that offset.
        if(lessThan(i1, constants[5])) {
        	GameClient.getClient().sendMove(Unit.instance.posX, y=targetY - (constants[33]));
        	
        	i1=constants[5];
        }
        
        for(int i2 = constants[0];lessThan(i2, i);i2++) {
        	// posX is not updated inside the loop, so every step goes the same way.
        	if (isGreater(targetX, Unit.instance.posX)) {
        		x+=(50);
        		
        	} else {
        		x-=(50);
        		
        	}
        	GameClient.getClient().sendMove(x,y);
        		
        }
        // Snaps to targetX, covering any remainder the integer division dropped.
        GameClient.getClient().sendMove(targetX, y);
        
        for(int i3 = constants[0];lessThan(i3, i1);i3++) {
        	if (isGreater(targetY, Unit.instance.posY)) {
        		y+=(10);
        		
        	} else {
        		y-=(10);
        		
        	}
        	GameClient.getClient().sendMove(targetX,y);
        		
        }
        
        GameClient.getClient().sendMove(targetX,targetY);
        // Stored state changes only after every move is sent.
        Unit.instance.lastCheck = System.currentTimeMillis();
        Unit.instance.lastPlaceX = targetX;
        Unit.instance.posX = targetX;
        Unit.instance.prevTargetY = targetY;
        Unit.instance.posY = targetY;
    }

    public static void clears() {
    	
    }
}
