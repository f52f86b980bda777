/*
 * Loads a binary animation description for one skill id and plays it back by drawing regions of
 * that skill's cached image. The bytes come from the shared EffectCache.secondaryMap; when no
 * entry exists, a placeholder is stored and Engine is asked for the resource, and ensureLoaded
 * retries on each paint until parseData sets parsed. Parsing fills the source rectangles in
 * frames, the steps (each a Pair of point lists split by point state), the frame sequence and, in
 * extended mode, the value groups that follow it. update() advances frameIndex through sequence,
 * so stepIndex names the step to draw, and mode decides when wrapped is set or a timed pause
 * starts. paintTop and paintBottom draw the current step's first or second list, while the two
 * paint...At methods draw any given step and can mirror it.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {
   /**
    * Each element is a Pair whose first vector holds the points read with state 0 and whose second
    * vector holds all other points; stepIndex and the paint...At stepIndex argument index into it.
    */
   public SyncVector steps = new SyncVector();
   private SyncVector list2;
   private SyncVector list4;
   private SyncVector list0;
   private SyncVector list5;
   private SyncVector list6;
   private SyncVector list7;
   private SyncVector list8;
   public byte[] list2Bytes;
   public byte[] list4Bytes;
   public byte[] list5Bytes;
   public byte[] list6Bytes;
   public byte[] list7Bytes;
   public byte[] list8Bytes;
   
   /**
    * Source rectangles of the image, indexed by each point's z value.
    */
   private Draw frames[];
   /**
    * Per frame, the index of the step to show; in extended mode the same bytes also carry the -1
    * separated value groups.
    */
   public byte[] sequence;
   private byte[][] arrays = new byte[4][];
   public byte[] list2Bytes2;
   public boolean repeating;
   public int duration;
   public long expireTime;
   public long timestamp;
   public short skillId = 0;
   public byte count;
   public byte secondValue;
   public byte thirdValue;
   public boolean parsed;
   public boolean wrapped;
   /**
    * Position in sequence; update() increments it before reading, so index 0 is first shown after
    * a wrap.
    */
   private byte frameIndex;
   private byte stepIndex;
   /**
    * 0 from the default path, 1 when expireTime is 0, 2 for a timed expiry, 3 to pause for
    * duration after each pass.
    */
   private byte mode = 0;
   private byte counts[] = new byte[4];
   /**
    * While true, update() only waits for activeUntil, and paintTop/paintBottom draw nothing.
    */
   private boolean active;
   private long activeUntil;
   private boolean extended;

   static {
      Static.regClass(129);
      cinitclone();
   }

   public static void cinitclone() {
      new StaticInitHook();
   }

   /**
    * Starts in mode 0; extended decides whether parseData also collects the value groups after the
    * frame sequence.
    */
   public SkillEffect(short skillId, boolean extended) {
      // allocations whose results are not stored
      new SyncVector();
      new SyncVector();
      this.repeating = false;
      this.list2 = new SyncVector();
      this.list4 = new SyncVector();
      this.list0 = new SyncVector();
      this.list5 = new SyncVector();
      this.list6 = new SyncVector();
      this.list7 = new SyncVector();
      this.list8 = new SyncVector();
      new SyncVector();
      this.skillId = skillId;
      this.extended = extended;
      // Null means only bytes already in the cache can be parsed; if none are there yet, parsing
      // is skipped and later ensureLoaded calls retry.
      this.loadResource((byte[])null);
   }

   /**
    * expireTime is relative: -1 selects mode 3, 0 selects mode 1, and any other value becomes an
    * absolute time, e.g. 5000 passed at clock T is stored as T + 5000.
    */
   public SkillEffect(short skillId, long expireTime, int duration, boolean repeating) {
      // allocations whose results are not stored
      new SyncVector();
      new SyncVector();
      this.repeating = false;
      this.list2 = new SyncVector();
      this.list4 = new SyncVector();
      this.list0 = new SyncVector();
      this.list5 = new SyncVector();
      this.list6 = new SyncVector();
      this.list7 = new SyncVector();
      this.list8 = new SyncVector();
      new SyncVector();
      this.skillId = skillId;
      this.expireTime = expireTime;
      this.duration = duration;
      this.repeating = repeating;
      this.loadResource((byte[])null);
      if(expireTime == -1L) {
         this.mode = (byte)3;
      } else if(expireTime == 0L) {
         this.mode = (byte)1;
      } else {
         this.expireTime += System.currentTimeMillis();
         this.mode = (byte)2;
      }

   }

   /**
    * Keeps skillId 0 and loads nothing, so update() does nothing until steps is filled.
    */
   public SkillEffect() {
      // allocations whose results are not stored
      new SyncVector();
      new SyncVector();
      this.repeating = false;
      this.list2 = new SyncVector();
      this.list4 = new SyncVector();
      this.list0 = new SyncVector();
      this.list5 = new SyncVector();
      this.list6 = new SyncVector();
      this.list7 = new SyncVector();
      this.list8 = new SyncVector();
      new SyncVector();
   }

   /**
    * Applies the same mapping as the timed constructor but leaves expireTime as it is, so mode 2
    * compares against whatever expireTime already holds.
    */
   public final void setTimerMode(long expire) {
      if(expire == -1L) {
         this.mode = (byte)3;
      } else if(expire == 0L) {
         this.mode = (byte)1;
      } else {
         this.mode = (byte)2;
      }
   }

   /**
    * Advances at most one frame per call; with no steps loaded it returns at once, so an unloaded
    * effect never reads sequence.
    */
   public final void update() {
      if(this.steps.size() > 0) {
         // Any exception is dropped, keeping whatever fields were already changed in this call.
         try {
            if(!this.active) {
               switch(this.mode) {
               case 0:
                  // Modes 0 and 1 loop the sequence and set wrapped on the first wrap; wrapped is
                  // never reset here.
                  this.frameIndex = (byte)(this.frameIndex + 1);
                  if(this.frameIndex >= this.sequence.length) {
                     this.wrapped = true;
                     this.frameIndex = (byte)0;
                  }

                  this.stepIndex = (byte)this.sequence[this.frameIndex];
                  break;
               case 1:
                  this.frameIndex = (byte)(this.frameIndex + 1);
                  if(this.frameIndex >= this.sequence.length) {
                     this.frameIndex = (byte)0;
                     this.wrapped = true;
                  }

                  this.stepIndex = (byte)this.sequence[this.frameIndex];
                  break;
               case 2:
                  this.frameIndex = (byte)(this.frameIndex + 1);
                  // Here wrapped tracks the wall clock rather than the loop: it becomes true once
                  // expireTime has passed, while the frames keep cycling.
                  if((this.expireTime - System.currentTimeMillis()) < 0L) {
                     this.wrapped = true;
                  }

                  if(this.frameIndex >= this.sequence.length) {
                     this.frameIndex = (byte)0;
                  }

                  this.stepIndex = (byte)this.sequence[this.frameIndex];
                  break;
               case 3:
                  this.frameIndex = (byte)(this.frameIndex + 1);
                  if(this.frameIndex >= this.sequence.length) {
                     this.frameIndex = (byte)0;
                     // At the end of each pass frame 0 is selected and a pause of duration
                     // milliseconds begins; with duration <= 0 setActive leaves active false and
                     // the loop goes straight on.
                     this.setActive(true);
                  }

                  this.stepIndex = (byte)this.sequence[this.frameIndex];
                  break;
               default:
                  break;
               }
            } else if((this.activeUntil - System.currentTimeMillis()) < 0L) {
               this.setActive(false);
            }
         } catch (Exception ignored) {
            ;
         }

      }
   }

   /**
    * With duration 300 at clock T, activating sets activeUntil to T + 300; a non-positive duration
    * forces active to false.
    */
   private void setActive(boolean active) {
      if(this.duration > 0) {
         this.active = active;
         if(this.active) {
            this.activeUntil = System.currentTimeMillis() + (long)this.duration;
         }
      } else {
         this.active = false;
      }

   }

   /**
    * The cache key is the skill id in decimal, e.g. 42 becomes "42".
    */
   private void loadResource(byte[] data) {
      try {
         ByteBlock p = (ByteBlock)EffectCache.secondaryMap.get(this.skillId + "");
         if(p != null && p.data != null) {
            data = p.data;
         }

         // The empty placeholder stops repeat requests: later calls find the entry and wait for
         // its data instead of asking Engine again.
         if(p == null) {
            p = new ByteBlock();
            EffectCache.secondaryMap.put(this.skillId + "", p);
            Engine.getInstance().requestResource(this.skillId);
            System.currentTimeMillis();
         }

         // Parsing needs at least one byte; an empty or still null block leaves parsed false.
         if(data != null && data.length > 0) {
            this.parseData(data);
         }
      } catch (Exception ignored) {
         ;
      }

   }

   /**
    * Stream layout: frame count, per frame one skipped byte and four unsigned bytes; step count,
    * per step a point count and per point two shorts, a byte, flags and state; sequence length and
    * entries; one skipped byte; three length-prefixed byte arrays; three count bytes.
    */
   private void parseData(byte[] data) {
      if(data != null) {
         DataInputStream dis = null;

         try {
            // Clearing first means a repeat parse replaces the steps instead of adding to them.
            this.steps.removeAllElements();
            this.frames = null;
            dis = new DataInputStream(new ByteArrayInputStream(data));
            // The count is signed, so a byte above 127 reads as negative and the allocation
            // throws; the outer catch then leaves parsed false.
            byte num = dis.readByte();
            this.frames = new Draw[num];

            for(int l = 0; l < num; ++l) {
               dis.readUnsignedByte();
               this.frames[l] = new Draw((int)dis.readUnsignedByte(), (int)dis.readUnsignedByte(), (int)dis.readUnsignedByte(), (int)dis.readUnsignedByte());
            }

            short stepCount = dis.readShort();

            for(int s = 0; s < stepCount; ++s) {
               byte pointCount = dis.readByte();
               SyncVector firstPoints = new SyncVector();
               SyncVector secondPoints = new SyncVector();

               for(int p = 0; p < pointCount; ++p) {
                  // The two shorts and the byte become the point's x, y and z; z later selects the
                  // rectangle in frames.
                  ShortVec3 point = new ShortVec3(dis.readShort(), dis.readShort(), dis.readByte());
                  point.flags = dis.readByte();
                  point.state = dis.readByte();
                  if(point.state == 0) {
                     firstPoints.addElement(point);
                  } else {
                     secondPoints.addElement(point);
                  }
               }

               this.steps.addElement(new Pair(firstPoints, secondPoints));
            }

            // Unsigned, so the sequence holds 0 to 255 entries.
            int sequenceLength = (short)dis.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            int group = 0;

            for(int n = 0; n < sequenceLength; ++n) {
               // Each entry is stored as a short but kept only as its low byte, e.g. 258 becomes
               // 2.
               this.sequence[n] = (byte)dis.readShort();
               if(this.extended) {
                  if(group == 2 && this.sequence[n] != -1) {
                     this.list2.addElement(String.valueOf(this.sequence[n]));
                  }

                  if(group == 3 && this.sequence[n] != -1) {
                     this.list4.addElement(String.valueOf(this.sequence[n]));
                  }

                  if(group == 4 && this.sequence[n] != -1) {
                     this.list0.addElement(String.valueOf(this.sequence[n]));
                  }

                  if(group == 5 && this.sequence[n] != -1) {
                     this.list5.addElement(String.valueOf(this.sequence[n]));
                  }

                  if(group == 6 && this.sequence[n] != -1) {
                     this.list6.addElement(String.valueOf(this.sequence[n]));
                  }

                  if(group == 7 && this.sequence[n] != -1) {
                     this.list7.addElement(String.valueOf(this.sequence[n]));
                  }

                  if(group == 8 && this.sequence[n] != -1) {
                     this.list8.addElement(String.valueOf(this.sequence[n]));
                  }

                  // -1 separates the value groups
                  if(this.sequence[n] == -1) {
                      ++group;  
                   }
               }
            }

            if(this.extended) {
               // These fixed positions need at least four entries; a shorter sequence throws here
               // and leaves parsed false.
               this.count = this.sequence[0];
               this.secondValue = this.sequence[2];
               this.thirdValue = this.sequence[3];
               // The names cross over: list2 goes to list2Bytes2 and list0 goes to list2Bytes.
               this.list2Bytes2 = parseBytes(this.list2);
               this.list4Bytes = parseBytes(this.list4);
               this.list2Bytes = parseBytes(this.list0);
               this.list5Bytes = parseBytes(this.list5);
               this.list6Bytes = parseBytes(this.list6);
               this.list7Bytes = parseBytes(this.list7);
               // With no group 7 values, the array becomes count zero bytes, so it still has one
               // slot per counted item.
               if(this.list7Bytes == null || this.list7Bytes.length == 0) {
                  this.list7Bytes = new byte[this.count];
               }
               this.list8Bytes = parseBytes(this.list8);
               if(this.list8Bytes == null || this.list8Bytes.length == 0) {
                  this.list8Bytes = new byte[this.count];
               }

               // Emptied after conversion so a repeat parse starts from empty groups.
               this.list2.removeAllElements();
               this.list4.removeAllElements();
               this.list0.removeAllElements();
               this.list5.removeAllElements();
               this.list6.removeAllElements();
               this.list7.removeAllElements();
               this.list8.removeAllElements();
            }

            // Skips one byte of the stream.
            dis.readByte();
            byte firstSize = dis.readByte();
            // Sizes are signed bytes; slot 2 of arrays is not filled here.
            this.arrays[0] = new byte[firstSize];

            int k;
            for(k = 0; k < firstSize; ++k) {
               this.arrays[0][k] = dis.readByte();
            }

            byte secondSize = dis.readByte();
            this.arrays[1] = new byte[secondSize];

            for(k = 0; k < secondSize; ++k) {
               this.arrays[1][k] = dis.readByte();
            }

            byte thirdSize = dis.readByte();
            this.arrays[3] = new byte[thirdSize];

            for(k = 0; k < thirdSize; ++k) {
               this.arrays[3][k] = dis.readByte();
            }

            // Set before the trailing count bytes are read, so a stream that ends early in those
            // counts still counts as loaded, while any earlier failure leaves it false for
            // ensureLoaded to retry.
            this.parsed = true;

            try {
               // Lengths less 7, e.g. a 10-byte array gives 3; these stand only if the reads below
               // fail, since each of them replaces a slot.
               this.counts[0] = (byte)(this.arrays[0].length - 7);
               this.counts[1] = (byte)(this.arrays[1].length - 7);
               this.counts[2] = (byte)(this.arrays[3].length - 7);
               this.counts[3] = (byte)(this.arrays[3].length - 7);
            } catch (Exception ignored) {
               ;
            }

            this.counts[0] = dis.readByte();
            this.counts[1] = dis.readByte();
            this.counts[2] = dis.readByte();
            // The fourth count copies the third instead of being read.
            this.counts[3] = this.counts[2];
         } catch (Exception ignored) {
            ;
         } finally {
            try {
               // Closing errors are ignored so they cannot hide the outcome of parsing.
               dis.close();
            } catch (Exception ignored) {
               ;
            }

         }

      }
   }

   /**
    * Turns the decimal strings collected during parsing back into bytes in the same order; an
    * empty vector yields a zero-length array, not null.
    */
   private static byte[] parseBytes(SyncVector vector) {
      byte[] result = new byte[vector.size()];

      for(int i = 0; i < result.length; ++i) {
         result[i] = Byte.parseByte((String)vector.elementAt(i));
      }

      return result;
   }

   /**
    * The call that triggers a load returns false even if the load succeeds, so the caller skips
    * drawing for that call.
    */
   private boolean ensureLoaded() {
      if(this.parsed) {
         return true;
      } else {
         this.loadResource((byte[])null);
         return false;
      }
   }

   /**
    * Draws the state-0 points of the current step at an offset from x, y; nothing is drawn until
    * loaded or while paused, or when stepIndex is past the last step.
    */
   public final void paintTop(ScaledGraphics graphics, int x, int y) {
      try {
         if(!this.ensureLoaded()) {
            return;
         }

         if(this.active) {
            return;
         }

         if(this.stepIndex >= this.steps.size()) {
            return;
         }

         Pair step = (Pair)this.steps.elementAt(this.stepIndex);
         SyncVector points = step.first;

         for(int n = 0; n < points.size(); ++n) {
            ShortVec3 point = (ShortVec3)points.elementAt(n);
            Draw frame = this.frames[point.z];
            // If the image is not in the cache yet, the point is skipped without error.
            CachedImage cached = EffectCache.getEffect(this.skillId);
            if(cached != null && cached.image != null) {
               short offsetX = point.x;
               int width = frame.width;
               int height = frame.height;
               int imgX = frame.srcX;
               int imgY = frame.srcY;
               // The source rectangle is kept inside the image: with width 100, srcX 90 and frame
               // width 20, the drawn width becomes 10; an srcX of 120 is reset to 0 first.
               if(imgX > cached.image.getWidth()) {
                  imgX = 0;
               }

               if(imgY > cached.image.getHeight()) {
                  imgY = 0;
               }

               if(imgX + width > cached.image.getWidth()) {
                  width = cached.image.getWidth() - imgX;
               }

               if(imgY + height > cached.image.getHeight()) {
                  height = cached.image.getHeight() - imgY;
               }

               // flags 1 selects transform 2 and any other value selects 0; the point's x and y
               // offset the destination from x, y.
               graphics.drawRegion(cached.image, imgX, imgY, width, height, point.flags == 1?2:0, x + offsetX, y + point.y, 0);
            }
         }
      } catch (Exception e) {
         // Any failure while drawing is printed with the skill id and the rest of the points for
         // this call are not drawn.
         e.printStackTrace();
         System.err.println("Err DataSkillEff  paintBottomEff:" + this.skillId);
      }

   }

   /**
    * Same checks and clipping as paintTop, but draws the points whose state was not 0.
    */
   public final void paintBottom(ScaledGraphics graphics, int x, int y) {
      try {
         if(!this.ensureLoaded()) {
            return;
         }

         if(this.active) {
            return;
         }

         if(this.stepIndex >= this.steps.size()) {
            return;
         }

         Pair step = (Pair)this.steps.elementAt(this.stepIndex);
         SyncVector points = step.second;

         for(int n = 0; n < points.size(); ++n) {
            ShortVec3 point = (ShortVec3)points.elementAt(n);
            Draw frame = this.frames[point.z];
            CachedImage cached = EffectCache.getEffect(this.skillId);
            if(cached != null && cached.image != null) {
               short offsetX = point.x;
               int width = frame.width;
               int height = frame.height;
               int imgX = frame.srcX;
               int imgY = frame.srcY;
               if(imgX > cached.image.getWidth()) {
                  imgX = 0;
               }

               if(imgY > cached.image.getHeight()) {
                  imgY = 0;
               }

               if(imgX + width > cached.image.getWidth()) {
                  width = cached.image.getWidth() - imgX;
               }

               if(imgY + height > cached.image.getHeight()) {
                  height = cached.image.getHeight() - imgY;
               }

               graphics.drawRegion(cached.image, imgX, imgY, width, height, point.flags == 1?2:0, x + offsetX, y + point.y, 0);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println("Err DataSkillEff  paintBottomEff:" + this.skillId);
      }

   }

   /**
    * Draws the state-0 points of the given step, ignoring the current frame and any pause, so
    * callers choose the step themselves.
    */
   public final void paintBottomAt(ScaledGraphics graphics, int x, int y, int stepIndex, int mode) {
      if(this.ensureLoaded() && stepIndex < this.steps.size()) {
         Pair step = (Pair)this.steps.elementAt(stepIndex);

         try {
            SyncVector points = step.first;

            for(int n = 0; n < points.size(); ++n) {
               ShortVec3 point = (ShortVec3)points.elementAt(n);
               Draw frame = this.frames[point.z];
               CachedImage cached = EffectCache.getEffect(this.skillId);
               if(cached != null && cached.image != null) {
                  int offsetX = point.x;
                  int width = frame.width;
                  int height = frame.height;
                  int imgX = frame.srcX;
                  int imgY = frame.srcY;
                  int imgWidth = cached.image.getWidth();
                  int imgHeight = cached.image.getHeight();
                  if(imgX > imgWidth) {
                     imgX = 0;
                  }

                  if(imgY > imgHeight) {
                     imgY = 0;
                  }

                  if(imgX + width > imgWidth) {
                     width = imgWidth - imgX;
                  }

                  if(imgY + height > imgHeight) {
                     height = imgHeight - imgY;
                  }

                  int transform;
                  if(point.flags == 1) {
                     transform = 2;
                  } else {
                     transform = 0;
                  }

                  int offsetDir = transform;
                  // modes 2 and 6 draw the effect mirrored
                  if(mode == 2 || mode == 6) {
                     if(transform == 2) {
                        offsetDir = 0;
                     } else {
                        offsetDir = 2;
                     }

                     // Mirrors the region about x: offsetX 10 with width 20 becomes -30, so the
                     // region spans x-30 to x-10 instead of x+10 to x+30.
                     offsetX = -(offsetX + width);
                  }

                  // A failure is printed, and the remaining points of the step are not drawn.
                  graphics.drawRegion(cached.image, imgX, imgY, width, height, offsetDir, x + offsetX, y + point.y, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Same as paintBottomAt, but draws the points whose state was not 0.
    */
   public final void paintSecondLayerAt(ScaledGraphics graphics, int x, int y, int stepIndex, int mode) {
      if(this.ensureLoaded() && stepIndex < this.steps.size()) {
         Pair pair = (Pair)this.steps.elementAt(stepIndex);

         try {
            SyncVector points = pair.second;

            for(int i = 0; i < points.size(); ++i) {
               ShortVec3 point = (ShortVec3)points.elementAt(i);
               Draw frame = this.frames[point.z];
               CachedImage cached = EffectCache.getEffect(this.skillId);
               if(cached != null && cached.image != null) {
                  int offsetX = point.x;
                  int width = frame.width;
                  int height = frame.height;
                  int imgX = frame.srcX;
                  int imgY = frame.srcY;
                  int imgWidth = cached.image.getWidth();
                  int imgHeight = cached.image.getHeight();
                  if(imgX > imgWidth) {
                     imgX = 0;
                  }

                  if(imgY > imgHeight) {
                     imgY = 0;
                  }

                  if(imgX + width > imgWidth) {
                     width = imgWidth - imgX;
                  }

                  if(imgY + height > imgHeight) {
                     height = imgHeight - imgY;
                  }

                  int transform;
                  if(point.flags == 1) {
                     transform = 2;
                  } else {
                     transform = 0;
                  }

                  int drawTransform = transform;
                  // modes 2 and 6 draw the effect mirrored
                  if(mode == 2 || mode == 6) {
                     if(drawTransform == 2) {
                        drawTransform = 0;
                     } else {
                        drawTransform = 2;
                     }

                     // The mirror reflects the whole region about x, e.g. offsetX 5 with width 12
                     // becomes -17.
                     offsetX = -(offsetX + width);
                  }

                  graphics.drawRegion(cached.image, imgX, imgY, width, height, drawTransform, x + offsetX, y + point.y, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Has an empty body, so calling it changes nothing.
    */
   public static void clears() {
   }

}
