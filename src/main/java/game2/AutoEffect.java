/*
 * Plays a frame-sequenced effect at a fixed spot, drawn from a sprite sheet shared by every
 * instance with the same id, once both its frame data and its image are present. spawn adds an
 * instance to Effect.tertiaryList. Each update call syncs the per-id cache entries, asks Camera
 * for missing frame data (kind 1) or image (kind 0) with a retry delay, then steps one frame.
 * loadData and loadImage fill the same two Hashtables, keyed by String.valueOf(id). The purge
 * methods drop entries by age, and update keeps the image entry young while it animates.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends Effect {
        /**
         * Parsed bundle per effect id, shared by all instances, loadData and purgeExpiredData.
         */
        private static Hashtable dataCache;
        /**
         * Image holder per effect id, using the same key form; update and loadImage create entries
         * here.
         */
        private static Hashtable stateCache;
        /**
         * Set when the start count is negative; an effect with no deadline then loops until
         * something else removes it.
         */
        private boolean flipped;
        /**
         * A positive value draws pieces unmirrored with x offsets added to baseX; zero or less
         * mirrors them and subtracts the offsets.
         */
        private int mode;
        private short effectId;
        private int frameIndex;
        private int baseX;
        private int baseY;
        /**
         * Absolute deadline in milliseconds, or -1 when no positive duration was given, in which
         * case lifetime counts plays.
         */
        private long expireAt=0L;
        /**
         * Per-id slot that update refreshes from dataCache on every call; it has 20 entries, so
         * ids must be 0 to 19.
         */
        private static EffectBundle[] pieceSets;
        private CachedImage2 state;
        /**
         * Plays left before removal, used only when expireAt is -1 and flipped is false.
         */
        private byte lifetime=0;
        private EffectBundle currentData() {
                return pieceSets[effectId]; }
        /**
         * Example: a duration of 3 gives a deadline 3000 ms ahead; a duration of 0 with start 2
         * plays the sequence twice; a start of -1 with a duration of 0 loops without end.
         */
        public static void spawn(short id, int x, int y, byte start, short duration, int mode) {
                AutoEffect obj = new AutoEffect();
                obj.effectId=id;
                obj.baseX=x;
                obj.baseY=y;
                obj.lifetime=start;
                if(obj.lifetime<0)
                {
                obj.flipped=true;
                }
                else
                obj.flipped=false;
                if(duration>0)
                obj.expireAt=System.currentTimeMillis() + duration*1000;
                else
                obj.expireAt=-1;
                obj.mode=mode;
                Effect.tertiaryList.addElement(obj);
        }
        /**
         * Draws nothing until both image and indices exist; the current frame is
         * frames[indices[frameIndex]], and each element z places piece byteData[z] at offset
         * (shortData[z], shortIndex[z]-1) from the base.
         */
        public final void render(ScaledGraphics g) {
            if (state!=null&&state.image!=null&&currentData().indices!=null) {
                    EffectBundle d=currentData();
                    DataTables fr=d.frames[d.indices[frameIndex]];
                    for(int z=0;z<fr.shortData.length;z++)
                    {
                        d=currentData();
                        Bounds p=d.pieces[fr.byteData[z]];
                        if(mode>0)
                        g.drawRegion(state.image, p.left, p.bottom,p.top,p.right, 0, baseX+fr.shortData[z], baseY+fr.shortIndex[z]-1, 20);
                else
                        g.drawRegion(state.image, p.left, p.bottom,p.top,p.right, 2, baseX-fr.shortData[z], baseY+fr.shortIndex[z]-1, 24);
                    }
            }
    }
        
        /**
         * Errors anywhere in the sync or step are logged and the frame is not advanced for that
         * call.
         */
        public final void update() {
        try{
                // Re-reading each call picks up a bundle stored by loadData, and it also notices
                // one removed by purgeExpiredData, which is then re-requested.
                pieceSets[effectId]= (EffectBundle) dataCache.get(String.valueOf(effectId));
                if(pieceSets[effectId]==null)
                {
                // A placeholder with null indices is cached so later calls can throttle the
                // request by its lastUpdate.
                pieceSets[effectId]=new EffectBundle();
                dataCache.put(String.valueOf(effectId), pieceSets[effectId]); 
                currentData().lastUpdate = System.currentTimeMillis();
                Camera.getInstance().requestResource((byte)1, effectId);
                
                }
                else
                {
            	// While the data is still missing, the request is repeated at most once per 3000
            	// ms.
            	if(currentData().indices==null)
                if(System.currentTimeMillis() - currentData().lastUpdate >3000)
                {
                currentData().lastUpdate = System.currentTimeMillis();
                Camera.getInstance().requestResource((byte)1, effectId);
                }
                }
                // The image is only sought after the frame data has arrived.
                if( currentData().indices!=null ) //loads the image once and caches it
                {
                	state =  (CachedImage2) stateCache.get(String.valueOf(effectId));
                	if(state==null)
                	{
                		state=new CachedImage2();
                		stateCache.put(String.valueOf(effectId), state);
                		// The local store is tried first; only if decoding yields no image is a
                		// kind 0 request sent.
                		byte[] indata=DataStore.readData("effauto "+effectId);
                		state.image=Decoder.decode(indata);	
                		if(state.image ==null)
                		{
                			state.lastUpdate=System.currentTimeMillis();
                			Camera.getInstance().requestResource((byte)0, effectId);
                		}
                	}
               else if(state.image == null) //REQUEST LOADING IF IMAGE NOT LOADED YET;
                {
               	// A missing image is re-requested at most once per 6000 ms.
               	if(System.currentTimeMillis()- state.lastUpdate>6000)
               	{
                state.lastUpdate=System.currentTimeMillis();
               Camera.getInstance().requestResource((byte) 0, effectId);
                }
                }
                	
                }
                if(state!=null&&state.image!=null&&currentData().indices!=null)
                {
                frameIndex+= 1;
                // At the end of the sequence, a timed effect restarts until its deadline passes, a
                // counted one loses one play and restarts until the count reaches 0, and a flipped
                // one always restarts.
                if(frameIndex>=currentData().indices.length)
                {
                	if(expireAt!=-1)
                	{
                		if(expireAt-System.currentTimeMillis()<=0)
                        Effect.tertiaryList.removeElement(this);
                		else
                        frameIndex=0;
                	}
                	else
                	{
                		if(!flipped)
                		{
                			lifetime-=1;
                			if(lifetime<=0)
                			Effect.tertiaryList.removeElement(this);
                			else
                            frameIndex=0;
                		}
                		else
                		{
                			frameIndex=0;
                		}
                	}
                }
                // Refreshing this keeps an image that is in use from being dropped by
                // purgeExpiredStates.
                state.createdTime=System.currentTimeMillis();
                }
        }
        catch(Exception e)
        {
        	System.out.println("Err update effauto:"+e.toString());
        }
}
        public static void loadData(short id, byte[] data) {
        
        	// Only a missing entry or a placeholder that still has no indices is replaced, so data
        	// that arrives twice is parsed once.
        	EffectBundle pieceSet=(EffectBundle) dataCache.get(String.valueOf(id));
        	if(pieceSet==null || pieceSet.indices==null)
        	{
               pieceSet=new EffectBundle();
                pieceSet = parseData(data);
            // A failed parse leaves any placeholder in place, so update keeps re-requesting every
            // 3 seconds.
            if(pieceSet!=null)
            dataCache.put(String.valueOf(id), pieceSet);
        	}
        	
        
    }
        /**
         * Three-way comparison of two longs: -1, 0 or 1.
         */
        private static int compareTimes(long t1, long t2)
        {
			return (t1<t2)?-1:((t1==t2)?0:1);
        }
        public static void purgeExpiredData() {
                // Any exception during the sweep, including one caused by removing while
                // enumerating, silently ends it.
                try {
                Enumeration enu = dataCache.keys();
                        while(enu.hasMoreElements()) {
                                String st=(String) enu.nextElement();
                                EffectBundle pieceSet=(EffectBundle) dataCache.get(st);
                                // Age counts from createdAt, which is never refreshed, so even
                                // bundles in use are dropped and then fetched again by update.
                                if(compareTimes(System.currentTimeMillis() - pieceSet.createdAt , 600000L)>0) //10 min purge
                                        dataCache.remove(st);
                        }
                } catch (Exception e) {

                }
        }
        
        public static void purgeExpiredStates() {
            try {
            Enumeration enu = stateCache.keys();
                    while(enu.hasMoreElements()) {
                            String st=(String) enu.nextElement();
                            CachedImage2 pieceSet=(CachedImage2) stateCache.get(st);
                            // Age counts from createdTime, which update refreshes on each animated
                            // frame, so only idle images go.
                            if(compareTimestamps(System.currentTimeMillis() - pieceSet.createdTime , 60000L)>0) //1 min purge
                                    stateCache.remove(st);
                    }
            } catch (Exception e) {

            }
    }
        private static int compareTimestamps(long t1, long t2)
        {
			return (t1<t2)?-1:((t1==t2)?0:1);
        }
        /**
         * The decoded image goes into a new or existing entry. The raw bytes are saved under the
         * same key that update reads, except when CLIENT_TYPE is 1.
         */
        public static void loadImage(short id, byte[] image) {
                CachedImage2 cache1=(CachedImage2) stateCache.get(String.valueOf(id));
                if( cache1 == null)
                { 
                        cache1 = new CachedImage2();
                        stateCache.put(String.valueOf(id), cache1);
                }
                cache1.image = Decoder.decode(image);
                if(GameMidlet.CLIENT_TYPE != 1)
                DataStore.writeData("effauto "+id, image);
        }
/**
 * Layout: a byte piece count, then per piece one ignored byte and four unsigned bytes; a short
 * frame count, then per frame a byte element count and per element a short x, a short y and a byte
 * piece index; a short sequence length, then that many short frame indices. For example, 3 pieces
 * take 1 + 3*5 = 16 bytes. Counts are signed, so a count byte over 127 fails the parse, and any
 * error returns null.
 */
private static EffectBundle parseData(byte[] data) {
        try {
                EffectBundle set=new EffectBundle();
                ByteArrayInputStream bi=new ByteArrayInputStream(data);
                DataInputStream dis=new DataInputStream(bi);
                
                int numPieces=dis.readByte();
                set.pieces=new Bounds[numPieces];
                
                for(int n=0;n<set.pieces.length;n++)
                {
                    set.pieces[n]=new Bounds();
                    dis.readByte();
                    set.pieces[n].left=dis.readUnsignedByte();//l
                    set.pieces[n].bottom=dis.readUnsignedByte();//b
                    set.pieces[n].top=dis.readUnsignedByte();//t
                    set.pieces[n].right=dis.readUnsignedByte();//r
                }
                
                numPieces=dis.readShort();                
                set.frames=new DataTables[numPieces];
                
                for(int n=0;n<set.frames.length;n++)
                {
                    set.frames[n]=new DataTables();
                    int ele=dis.readByte();
                    set.frames[n].shortData=new short[ele];
                    set.frames[n].shortIndex=new short[ele];
                    set.frames[n].byteData=new byte[ele];
                    for(int n1=0;n1<ele;n1++)
                    {
                        set.frames[n].shortData[n1] = dis.readShort();
                        set.frames[n].shortIndex[n1] = dis.readShort();
                        set.frames[n].byteData[n1] = dis.readByte();
                    }
                }
                
                numPieces=dis.readShort();
                set.indices=new short[numPieces];
                
                for(int n=0;n<set.indices.length;n++)
                {
                    set.indices[n]=(short)dis.readShort();
                }
                return set;
        } catch (Exception e) {
        
        }
                return null;
    }

        static
        {
        	Static.regClass(85);
        	cinitclone();
        }
        /**
         * Recreates the slot array and both caches, discarding all cached data and images.
         */
        public static void cinitclone()
        {
        	pieceSets=new EffectBundle[20];
        	stateCache=new Hashtable();
        	dataCache=new Hashtable();
        }
        public static void clears()
        {
        }
        public AutoEffect() {
        }
}
