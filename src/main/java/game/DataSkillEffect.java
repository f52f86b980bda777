/*
 * Loads and animates a skill effect. The packed data for skillId is fetched through EffectCache,
 * requested once from ActionHandler when absent, and parsed into frame regions, groups of placed
 * points and a group sequence; every point is drawn from one cached image. update() steps
 * frameIndex through sequence to pick currentGroup, and mode decides whether the run loops, flags
 * looping on timeout, or pauses for durationMs. The paint methods draw either the kind-0 or the
 * other points of a group. Each paint call goes through checkReady(), which retries loading until
 * parseData sets loaded, so drawing does nothing until the cache holds the bytes.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class DataSkillEffect {
	/**
	 * Builds an empty effect with skillId 0 and mode 0 and does not touch the cache; loading first
	 * happens when a paint call reaches checkReady().
	 */
	public DataSkillEffect() {
		new SyncVector();
		segments = new byte[constants[0]][];
		new SyncVector();
		skillId = (short) constants[1];
		mode = (byte) constants[1];
		counters = new byte[constants[0]];
		paused = (constants[1] != 0);
		listB = new SyncVector();
		listC = new SyncVector();
		listD = new SyncVector();
		listE = new SyncVector();
		listF = new SyncVector();
		listG = new SyncVector();
		listH = new SyncVector();
		new SyncVector();
	}

	/**
	 * The tracked flag makes parseData also split the sequence into per-section byte arrays and
	 * set frameCount, colCount and rowCount; loading starts here but only completes if the cache
	 * already holds data.
	 */
	public DataSkillEffect(short skillId, boolean tracked) {
		new SyncVector();
		segments = new byte[constants[0]][];
		new SyncVector();

		this.skillId = (short) constants[1];
		mode = (byte) constants[1];
		counters = new byte[constants[0]];

		this.paused = (constants[1] != 0);
		listB = new SyncVector();
		listC = new SyncVector();
		listD = new SyncVector();
		listE = new SyncVector();
		listF = new SyncVector();
		listG = new SyncVector();
		listH = new SyncVector();
		new SyncVector();
		this.skillId = skillId;
		this.tracked = tracked;
		loadCached((byte[]) null);
	}

	public DataSkillEffect(short skillId, long expireAt, int duration, boolean paused) {
		new SyncVector();
		segments = new byte[constants[0]][];
		new SyncVector();

		this.skillId = (short) constants[1];
		this.mode = (byte) constants[1];
		counters = new byte[constants[0]];

		this.paused = (constants[1] != 0);
		listB = new SyncVector();
		listC = new SyncVector();
		listD = new SyncVector();
		listE = new SyncVector();
		listF = new SyncVector();
		listG = new SyncVector();
		listH = new SyncVector();
		new SyncVector();
		this.skillId = skillId;
		this.expireAt = expireAt;
		this.durationMs = duration;
		this.paused = paused;
		loadCached((byte[]) null);
		// expireAt doubles as a mode selector: -1 gives mode 3 (run once, then pause for
		// durationMs), 0 gives mode 1 (plain loop), and any other value is a delay in ms made
		// absolute, e.g. 5000 becomes now+5000 with mode 2.
		if (compareLongs(expireAt, -1L) == 0) {
			this.mode = (byte) constants[4];
		} else if (compareLongs(expireAt, 0L) == 0) {
			this.mode = (byte) constants[9];
		} else {
			this.expireAt += System.currentTimeMillis();
			this.mode = (byte) constants[2];
		}
	}

	/**
	 * Maps the value to a mode as the timed constructor does (-1 to 3, 0 to 1, else 2), but leaves
	 * expireAt untouched, so mode 2 set here tests whatever expireAt already holds.
	 */
	public final void setMode(long value) {
		if (compareLongStrict(value, -1L) == 0) {
			this.mode = (byte) constants[4];
			return;
		}
		if (compareLongStrict(value, 0L) == 0) {
			this.mode = (byte) constants[9];
			return;
		}
		this.mode = (byte) constants[2];
	}

	/**
	 * Draws the non-zero-kind points of the caller's group, optionally mirrored; unlike
	 * paintBottomEffect it ignores active.
	 */
	public final void paintAt(ScaledGraphics g, int dx, int dy, int group, int flipMode) {
		// Returns quietly while the data is not loaded, in which case checkReady has just retried
		// the load, or when group is at or past the end of groups.
		if (!isNonZero(checkReady() ? 1 : 0) || !lessThan(group, this.groups.size())) {
			return;
		}
		PairHolder data = (PairHolder) this.groups.elementAt(group);
		try {
			SyncVector vector = data.second;
			for (int i = constants[1]; lessThan(i, vector.size()); i++) {
				Point3 point = (Point3) vector.elementAt(i);
				Renderer frame = this.frames[point.depth];
				CachedImage entry;
				// Every point draws from the same cached image for skillId; the frame only picks
				// the source rectangle.
				if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
					int posX = point.left;
					int width = frame.regionWidth;
					int height = frame.regionHeight;
					int srcX = frame.srcX;
					int srcY = frame.srcY;
					int imageWidth = entry.image.getWidth();
					int imageHeight = entry.image.getHeight();
					// Clamps the source rectangle to the image: an origin beyond the edge falls
					// back to 0 and an overhanging size is cut, e.g. image width 100, srcX 90,
					// width 20 gives width 10. An origin exactly at the edge is kept and leaves
					// width 0.
					if (greaterThan(srcX, imageWidth)) {
						srcX = constants[1];
					}
					if (greaterThan(srcY, imageHeight)) {
						srcY = constants[1];
					}
					if (greaterThan(srcX + width, imageWidth)) {
						width = imageWidth - srcX;
					}
					if (greaterThan(srcY + height, imageHeight)) {
						height = imageHeight - srcY;
					}
					// Points with flags 1 start with transform 2, all others with 0.
					int flagColor = equalsInt(point.flags, constants[9]) ? constants[2] : constants[1];
					int transform = flagColor;
					// flipMode 2 or 6 mirrors the whole group: the transform toggles between 0 and
					// 2 and the x offset is reflected about dx, so a point at left 10 and width
					// 20, spanning 10..30, is drawn at -30..-10.
					if (!notEquals(flipMode, constants[2]) || equalsInt(flipMode, constants[6])) {
						transform = equalsInt(transform, constants[2]) ? constants[1] : constants[2];
						posX = -(posX + width);
					}
					g.drawRegion(entry.image, srcX, srcY, width, height, transform, dx + posX, dy + point.top,
							constants[1]);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Same clamping and flip rules as paintAt, but over the kind-0 points in the group's first
	 * list.
	 */
	public final void paintAtMirrored(ScaledGraphics g, int dx, int dy, int group, int flipMode) {
		if (!isNonZero(checkReady() ? 1 : 0) || !lessThan(group, this.groups.size())) {
			return;
		}
		PairHolder data = (PairHolder) this.groups.elementAt(group);
		try {
			SyncVector vector = data.first;
			for (int i = constants[1]; lessThan(i, vector.size()); i++) {
				Point3 point = (Point3) vector.elementAt(i);
				Renderer frame = this.frames[point.depth];
				CachedImage entry;
				if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
					int posX = point.left;
					int width = frame.regionWidth;
					int height = frame.regionHeight;
					int srcX = frame.srcX;
					int srcY = frame.srcY;
					int imageWidth = entry.image.getWidth();
					int imageHeight = entry.image.getHeight();
					if (greaterThan(srcX, imageWidth)) {
						srcX = constants[1];
					}
					if (greaterThan(srcY, imageHeight)) {
						srcY = constants[1];
					}
					if (greaterThan(srcX + width, imageWidth)) {
						width = imageWidth - srcX;
					}
					if (greaterThan(srcY + height, imageHeight)) {
						height = imageHeight - srcY;
					}
					int flagColor = equalsInt(point.flags, constants[9]) ? constants[2] : constants[1];
					int transform = flagColor;
					if (!notEquals(flipMode, constants[2]) || equalsInt(flipMode, constants[6])) {
						transform = equalsInt(transform, constants[2]) ? constants[1] : constants[2];
						posX = -(posX + width);
					}
					g.drawRegion(entry.image, srcX, srcY, width, height, transform, dx + posX, dy + point.top,
							constants[1]);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Draws the kind-0 points of the group update() last selected, without flipping; nothing is
	 * drawn while setActive has paused the effect.
	 */
	public final void paintCurrent(ScaledGraphics g, int dx, int dy) {
		try {
			if (isZero(checkReady() ? 1 : 0)) {
				return;
			}
			if (isNonZero(this.active ? 1 : 0)) {
				return;
			}
			if (!lessThan(this.currentGroup, this.groups.size())) {
				return;
			}
			SyncVector vector = ((PairHolder) this.groups.elementAt(this.currentGroup)).first;
			for (int i = constants[1]; lessThan(i, vector.size()); i++) {
				Point3 point = (Point3) vector.elementAt(i);
				Renderer frame = this.frames[point.depth];
				CachedImage entry;
				if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
					int posX = point.left;
					int width = frame.regionWidth;
					int height = frame.regionHeight;
					int srcX = frame.srcX;
					int srcY = frame.srcY;
					if (greaterThan(srcX, entry.image.getWidth())) {
						srcX = constants[1];
					}
					if (greaterThan(srcY, entry.image.getHeight())) {
						srcY = constants[1];
					}
					if (greaterThan(srcX + width, entry.image.getWidth())) {
						width = entry.image.getWidth() - srcX;
					}
					if (greaterThan(srcY + height, entry.image.getHeight())) {
						height = entry.image.getHeight() - srcY;
					}

					int flagColor = equalsInt(point.flags, constants[9]) ? constants[2] : constants[1];
					int transform = flagColor;
					g.drawRegion(entry.image, srcX, srcY, width, height, transform, dx + posX, dy + point.top,
							constants[1]);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
		}
	}

	/**
	 * Counterpart of paintCurrent for the non-zero-kind points of the current group.
	 */
	public final void paintBottomEffect(ScaledGraphics g, int dx, int dy) {
		try {
			if (isZero(checkReady() ? 1 : 0)) {
				return;
			}
			if (isNonZero(this.active ? 1 : 0)) {
				return;
			}
			if (!lessThan(this.currentGroup, this.groups.size())) {
				return;
			}
			SyncVector vector = ((PairHolder) this.groups.elementAt(this.currentGroup)).second;
			for (int i = constants[1]; lessThan(i, vector.size()); i++) {
				Point3 point = (Point3) vector.elementAt(i);
				Renderer frame = this.frames[point.depth];
				CachedImage entry;
				if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
					int posX = point.left;
					int width = frame.regionWidth;
					int height = frame.regionHeight;
					int srcX = frame.srcX;
					int srcY = frame.srcY;
					if (greaterThan(srcX, entry.image.getWidth())) {
						srcX = constants[1];
					}
					if (greaterThan(srcY, entry.image.getHeight())) {
						srcY = constants[1];
					}
					if (greaterThan(srcX + width, entry.image.getWidth())) {
						width = entry.image.getWidth() - srcX;
					}
					if (greaterThan(srcY + height, entry.image.getHeight())) {
						height = entry.image.getHeight() - srcY;
					}
					int flagColor = equalsInt(point.flags, constants[9]) ? constants[2] : constants[1];
					int transform = flagColor;
					g.drawRegion(entry.image, srcX, srcY, width, height, transform, dx + posX, dy + point.top,
							constants[1]);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
		}
	}

	/**
	 * Reports true once parseData has read the segment section; before that each call retries
	 * loadCached and reports false, so callers skip drawing that frame.
	 */
	private boolean checkReady() {
		if (isNonZero(this.loaded ? 1 : 0)) {
			return constants[9] != 0;
		}
		loadCached((byte[]) null);
		return false;
	}

	/**
	 * The cache is keyed by the decimal text of skillId, and a non-empty array stored there
	 * replaces the argument. With no entry, an empty Bytes placeholder is stored before the
	 * resource is requested, so later calls find it and do not request again while waiting.
	 * Exceptions are swallowed, leaving the effect unloaded.
	 */
	private void loadCached(byte[] extra) {
		try {
			Bytes entry;
			if (isNotNull(entry = (Bytes) EffectCache.effectState.get(new StringBuffer().append(this.skillId)
					.toString())) && isNotNull(entry.data)) {
				extra = entry.data;
			}
			if (isNull(entry)) {
				entry = new Bytes();
				EffectCache.effectState.put(new StringBuffer().append(this.skillId).toString(), entry);
				ActionHandler.getInstance().requestResource(this.skillId);
				System.currentTimeMillis();
			}
			if (!isNotNull(extra) || !isPositive(extra.length)) {
				return;
			}
			parseData(extra);
		} catch (Exception exception) {
		}
	}

	/**
	 * Reads in order: frame count with 5-byte frame records, a short group count with per-group
	 * point lists, the sequence, one skipped byte, three length-prefixed segments and three
	 * counter bytes. A read error is swallowed after partial state is written.
	 */
	private void parseData(byte[] data) {
		if (!isNotNull(data)) {
			return;
		}
		DataInputStream istream = null;
		try {
			// Clearing first makes a re-parse replace groups rather than append to them.
			this.groups.removeAllElements();
			this.frames = null;
			istream = new DataInputStream(new ByteArrayInputStream(data));
			// Counts read with readByte are signed, so one above 127 is negative: here the array
			// allocation then throws and aborts the parse, while a negative point count just
			// yields an empty group.
			int count = istream.readByte();
			this.frames = new Renderer[count];
			for (int i = constants[1]; lessThan(i, count); i++) {
				// leading byte of each frame record is skipped
				istream.readUnsignedByte();
				this.frames[i] = new Renderer(istream.readUnsignedByte(), istream.readUnsignedByte(),
						istream.readUnsignedByte(), istream.readUnsignedByte());
			}
			int groupCount = istream.readShort();
			for (int i = constants[1]; lessThan(i, groupCount); i++) {
				int cnt = istream.readByte();
				SyncVector keyVector = new SyncVector();
				SyncVector value2 = new SyncVector();
				for (int j = constants[1]; lessThan(j, cnt); j++) {
					// Each point is two shorts and a byte for the constructor, then flags and
					// kind; kind 0 goes to the first list, any other kind to the second.
					Point3 point = new Point3(istream.readShort(), istream.readShort(), istream.readByte());
					point.flags = istream.readByte();
					point.kind = istream.readByte();
					if (isZero(point.kind)) {
						keyVector.addElement(point);
						continue;
					}
					value2.addElement(point);
				}
				this.groups.addElement(new PairHolder(keyVector, value2));
			}
			// Each entry is read as a short but narrowed to a byte, keeping only its low 8 bits.
			int sequenceLength = (short) istream.readUnsignedByte();
			this.sequence = new byte[sequenceLength];
			int i = constants[1];
			int k = constants[1];
			for (i = constants[1]; lessThan(i, sequenceLength); i++) {
				this.sequence[i] = (byte) istream.readShort();
				// For tracked effects the sequence is also split into sections separated by -1
				// markers; k counts markers seen, and sections 2 to 8 feed listB to listH, markers
				// excluded. E.g. 4,9,1,-1,7,-1,5,6,-1 puts 5 and 6 into listB; sections 0 and 1
				// are not collected.
				if (isNonZero(this.tracked ? 1 : 0)) {
					if (equalsInt(k, constants[2])
							&& notEquals(this.sequence[i], constants[3])) {
						this.listB.addElement(String.valueOf(this.sequence[i]));
					}
					if (equalsInt(k, constants[4])
							&& notEquals(this.sequence[i], constants[3])) {
						this.listC.addElement(String.valueOf(this.sequence[i]));
					}
					if (equalsInt(k, constants[0])
							&& notEquals(this.sequence[i], constants[3])) {
						this.listD.addElement(String.valueOf(this.sequence[i]));
					}
					if (equalsInt(k, constants[5])
							&& notEquals(this.sequence[i], constants[3])) {
						this.listE.addElement(String.valueOf(this.sequence[i]));
					}
					if (equalsInt(k, constants[6])
							&& notEquals(this.sequence[i], constants[3])) {
						this.listF.addElement(String.valueOf(this.sequence[i]));
					}
					if (equalsInt(k, constants[7])
							&& notEquals(this.sequence[i], constants[3])) {
						this.listG.addElement(String.valueOf(this.sequence[i]));
					}
					if (equalsInt(k, constants[8])
							&& notEquals(this.sequence[i], constants[3])) {
						this.listH.addElement(String.valueOf(this.sequence[i]));
					}
					if (equalsInt(this.sequence[i], constants[3])) {
						k++;
					}
				}
			}
			if (isNonZero(this.tracked ? 1 : 0)) {
				// Header values come from fixed positions 0, 2 and 3; position 1 is not read here.
				this.frameCount = this.sequence[constants[1]];
				this.colCount = this.sequence[constants[2]];
				this.rowCount = this.sequence[constants[4]];
				this.rowBytes = DataSkillEffect.toBytes(this.listB);
				this.typeBytes = DataSkillEffect.toBytes(this.listC);
				this.stepBytes = DataSkillEffect.toBytes(this.listD);
				this.seqBytes = DataSkillEffect.toBytes(this.listE);
				this.flagBytes = DataSkillEffect.toBytes(this.listF);
				this.colBytes = DataSkillEffect.toBytes(this.listG);
				// toBytes never returns null, so this catches an empty section, which becomes a
				// zero-filled array of frameCount bytes; a negative frameCount throws and aborts
				// the parse before loaded is set.
				if (!isNotNull(this.colBytes) || isZero(this.colBytes.length)) {
					this.colBytes = new byte[this.frameCount];
				}
				this.altBytes = DataSkillEffect.toBytes(this.listH);
				if (!isNotNull(this.altBytes) || isZero(this.altBytes.length)) {
					this.altBytes = new byte[this.frameCount];
				}
				// The lists are scratch space and are emptied so a later parse starts fresh.
				this.listB.removeAllElements();
				this.listC.removeAllElements();
				this.listD.removeAllElements();
				this.listE.removeAllElements();
				this.listF.removeAllElements();
				this.listG.removeAllElements();
				this.listH.removeAllElements();
			}
			istream.readByte();
			int segsA = istream.readByte();
			// The three segments go to slots 0, 1 and 3 of segments; slot 2 is not filled.
			this.segments[constants[1]] = new byte[segsA];
			for (i = constants[1]; lessThan(i, segsA); i++) {
				this.segments[constants[1]][i] = istream.readByte();
			}
			int segsB = istream.readByte();
			this.segments[constants[9]] = new byte[segsB];
			for (i = constants[1]; lessThan(i, segsB); i++) {
				this.segments[constants[9]][i] = istream.readByte();
			}
			int segsC = istream.readByte();
			this.segments[constants[4]] = new byte[segsC];
			for (i = constants[1]; lessThan(i, segsC); i++) {
				this.segments[constants[4]][i] = istream.readByte();
			}
			// From here the effect counts as loaded even if the counter bytes below are missing.
			this.loaded = (constants[9] != 0);
			try {
				// These length-based values (segment length minus 7, with slot 3 feeding counters
				// 2 and 3) are overwritten by the reads below and survive only where the stream
				// ends first.
				this.counters[constants[1]] = (byte) (this.segments[constants[1]].length - constants[7]);
				this.counters[constants[9]] = (byte) (this.segments[constants[9]].length - constants[7]);
				this.counters[constants[2]] = (byte) (this.segments[constants[4]].length - constants[7]);
				this.counters[constants[4]] = (byte) (this.segments[constants[4]].length - constants[7]);
			} catch (Exception exception1) {
			}
			// If the stream runs out partway, earlier counters already hold stream values and the
			// rest keep the length-based ones.
			this.counters[constants[1]] = istream.readByte();
			this.counters[constants[9]] = istream.readByte();
			this.counters[constants[2]] = istream.readByte();
			this.counters[constants[4]] = this.counters[constants[2]];
		} catch (Exception exception) {
		} finally {
			try {
				istream.close();
			} catch (Exception exception) {
			}
		}
	}

	/**
	 * Turns the decimal strings collected in parseData back into bytes; they came from
	 * String.valueOf on bytes, so parseByte stays in range.
	 */
	private static byte[] toBytes(SyncVector list) {
		byte[] bytes = new byte[list.size()];
		for (int i = constants[1]; lessThan(i, bytes.length); i++) {
			bytes[i] = Byte.parseByte((String) list.elementAt(i));
		}
		return bytes;
	}

	/**
	 * Advances the animation one tick. While active the effect is frozen and only checks whether
	 * deactivateAt has passed; otherwise frameIndex is incremented before use, so the first tick
	 * after loading shows sequence[1]. Modes outside 0 to 3 leave the frame unchanged.
	 */
	public final void update() {
		if (!isPositive(this.groups.size())) {
			return;
		}
		try {
			if (isZero(this.active ? 1 : 0)) {
				switch (this.mode) {
				// Modes 0 and 1 behave alike: loop forever and raise looping on each wrap to index
				// 0.
				case 1:
					this.frameIndex += constants[9];
					// frameIndex is a byte read through & 0xFF, so sequences of up to 255 entries
					// index correctly after the counter passes 127.
					if (!lessThan(this.frameIndex & 0xFF, this.sequence.length)) {
						this.frameIndex = (byte) constants[1];
						this.looping = (constants[9] != 0);
					}
					this.currentGroup = this.sequence[this.frameIndex & 0xFF];
					break;
				case 0:
					this.frameIndex += constants[9];
					if (!lessThan(this.frameIndex & 0xFF, this.sequence.length)) {
						this.looping = (constants[9] != 0);
						this.frameIndex = (byte) constants[1];
					}
					this.currentGroup = this.sequence[this.frameIndex & 0xFF];
					break;
				// Mode 3 pauses after each full pass: setActive(true) freezes stepping and drawing
				// for durationMs, then play resumes from index 0; with durationMs 0 or less it
				// simply loops.
				case 3:
					this.frameIndex += constants[9];
					if (!lessThan(this.frameIndex & 0xFF, this.sequence.length)) {
						this.frameIndex = (byte) constants[1];
						setActive(constants[9] != 0);
					}
					this.currentGroup = this.sequence[this.frameIndex & 0xFF];
					break;
				case 2:
					this.frameIndex += constants[9];
					// Mode 2 loops without raising looping on wrap; looping turns true only once
					// expireAt lies in the past, checked each tick.
					if (isNegative(compareLong(this.expireAt - System.currentTimeMillis(), 0L))) {
						this.looping = (constants[9] != 0);
					}
					if (!lessThan(this.frameIndex & 0xFF, this.sequence.length)) {
						this.frameIndex = (byte) constants[1];
					}
					this.currentGroup = this.sequence[this.frameIndex & 0xFF];
					break;
				}
			} else {
				// deactivateAt has not passed yet, so the effect stays frozen.
				if (!isNegative(compareLong(this.deactivateAt - System.currentTimeMillis(), 0L))) {
					return;
				}
				setActive(constants[1] != 0);
				return;
			}
		} catch (Exception exception) {
		}
	}

	/**
	 * Pausing needs a positive durationMs, e.g. 2000 sets deactivateAt to now+2000; otherwise
	 * active is forced false whatever state asks for.
	 */
	private void setActive(boolean state) {
		if (isPositive(this.durationMs)) {
			this.active = state;
			if (isNonZero(this.active ? 1 : 0)) {
				this.deactivateAt = System.currentTimeMillis() + this.durationMs;
			}
			return;
		}
		this.active = (constants[1] != 0);
	}

	/**
	 * PairHolder per group: first holds kind-0 points, second the rest; sequence entries index
	 * this list.
	 */
	public SyncVector groups = new SyncVector();
	private byte[][] segments;
	/**
	 * Source regions, indexed by each point's depth.
	 */
	private Renderer[] frames;
	public boolean loaded;
	private boolean tracked;
	private boolean active;
	/**
	 * Four counters set at the end of parseData from stream bytes, falling back to segment
	 * lengths.
	 */
	private byte[] counters;
	/**
	 * Group indices played by update(); for tracked effects it also carries the header values and
	 * -1 separated sections.
	 */
	public byte[] sequence;
	public byte[] rowBytes;
	public byte[] typeBytes;
	public byte[] stepBytes;
	public byte[] seqBytes;
	public byte[] flagBytes;
	public byte[] colBytes;
	public byte[] altBytes;
	private SyncVector listB;
	private SyncVector listC;
	private SyncVector listD;
	private SyncVector listE;
	private SyncVector listF;
	private SyncVector listG;
	private SyncVector listH;
	/**
	 * Absolute time at which a mode-3 pause ends.
	 */
	private long deactivateAt;
	public short skillId;
	public long expireAt;
	public int durationMs;
	public long cachedTime;
	public boolean paused;
	public boolean looping;
	private byte currentGroup;
	private byte frameIndex;
	private byte mode;
	public byte frameCount;
	public byte colCount;
	public byte rowCount;
	static {
		Static.regClass(129);
		cinitclone();
	}

	private static boolean isZero(int x) {
		return x == 0;
	}

	private static boolean greaterThan(int x, int y) {
		return x > y;
	}

	/**
	 * Three-way comparison returning -1, 0 or 1; compareLongStrict and compareLongs compute the
	 * same.
	 */
	private static int compareLong(long x, long y) {
		return (x >= y) ? ((x == y) ? 0 : 1) : -1;
	}

	private static boolean isPositive(int x) {
		return x > 0;
	}

	private static boolean isNotNull(Object x) {
		return x != null;
	}

	private static boolean isNull(Object x) {
		return x == null;
	}

	private static boolean lessThan(int x, int y) {
		return x < y;
	}

	private static boolean equalsInt(int x, int y) {
		return x == y;
	}

	private static int compareLongStrict(long x, long y) {
		return (x >= y) ? ((x == y) ? 0 : 1) : -1;
	}

	private static boolean isNegative(int x) {
		return x < 0;
	}

	private static boolean isNonZero(int x) {
		return x != 0;
	}

	private static boolean notEquals(int x, int y) {
		return x != y;
	}

	private static int compareLongs(long x, long y) {
		return (x >= y) ? ((x == y) ? 0 : 1) : -1;
	}

	/**
	 * Small integers used as indices and codes: slot 1 holds 0, slot 9 holds 1, slot 2 holds 2,
	 * slot 4 holds 3, slot 3 holds -1, slot 0 holds 4, and slots 5 to 8 hold their own index.
	 */
	private static int[] constants;

	private static void initConstants() {
		constants = new int[10];
		constants[0] = 4;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = -1;
		constants[4] = 3;
		constants[5] = 5;
		constants[6] = 6;
		constants[7] = 7;
		constants[8] = 8;
		constants[9] = 1;
	}

	public static void cinitclone() {
		initConstants();
		new SyncHashtable();
	}

	public static void clears() {
	}
}
