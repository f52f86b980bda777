/*
 * Parses a stream of layered records into shared static tables, each keyed by the decimal string
 * of an id read from the stream. load empties all eight tables, then fills six layer tables and a
 * private object table with instances of this class, and a block table with arrays of six short
 * lists each. Layer entries carry a type id and a table of positioned children; object entries
 * carry only a type id. The static initializer builds the constants and the tables before any
 * load, and the constructor reads the constants, so no instance can exist before class
 * initialization.
 */
package game5;

public final class LevelLoader {

	/**
	 * Holds 0, 2 and 6: the start index, the two header shorts (id and type id) counted in a layer
	 * record's length, and the number of lists per block.
	 */
	private static int[] constants;
	public static SyncHashtable layerOne;
	public static SyncHashtable layerTwo;
	public static SyncHashtable layerThree;
	public static SyncHashtable layerFour;
	public static SyncHashtable layerFive;
	public static SyncHashtable layerSix;
	private static SyncHashtable objectLayer;
	public static SyncHashtable blockData;
	/**
	 * Children of a layer entry, keyed by the decimal string of each child's key; a repeated key
	 * replaces the earlier child.
	 */
	public SyncHashtable children;
	public int typeId;
	/**
	 * Both coordinates start at 0 and are set only on children, so layer and object entries keep
	 * 0.
	 */
	public int tileX;
	public int tileY;

	public LevelLoader() {
		this.children = new SyncHashtable();
		this.tileX = constants[0];
		this.tileY = constants[0];

	}

	public static void clears() {
	}

	static {
		// cinitclone runs here so the constants and tables are ready before the constructor or
		// load touch them.
		Static.regClass(168);
		cinitclone();

	}

	public static void cinitclone() {
		// Constants are set first because the constructor reads them; replacing the tables drops
		// whatever an earlier load left in them.
		initConstants();
		layerOne = new SyncHashtable();
		layerTwo = new SyncHashtable();
		layerThree = new SyncHashtable();
		layerFour = new SyncHashtable();
		layerFive = new SyncHashtable();
		layerSix = new SyncHashtable();
		objectLayer = new SyncHashtable();
		blockData = new SyncHashtable();
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	/**
	 * Stream order is fixed: three layers under one count, object pairs, three layers under a
	 * second count, then block lists. Reading them in any other order misaligns every later field.
	 * Tables are emptied first, the objects table too.
	 */
	public static void load(final StreamPair stream) {
		try {
			int index;
			int length;
			LevelLoader entry;
			int j;
			short key;
			short x;
			LevelLoader child;
			final int blockCount;

			// Clearing happens before any read, so if the stream fails midway the tables hold only
			// the records read so far, none from the previous load.
			layerThree.clear();
			layerOne.clear();
			layerTwo.clear();
			layerSix.clear();
			layerFour.clear();
			LevelLoader.layerFive.clear();
			blockData.clear();
			objectLayer.clear();

			// the first three layers share one entry count
			final int firstGroupCount = stream.getDataIn().readUnsignedByte();
			index = constants[0];

			// Each record is a signed byte length, a short id, a short type id, then child
			// triples.
			while (isLess(index, firstGroupCount)) {
				length = stream.getDataIn().readByte();
				int id = stream.getDataIn().readShort();
				key = (short) stream.getDataIn().readShort();
				(entry = new LevelLoader()).typeId = key;
				j = constants[0];

				// The length counts shorts including the id and type id, so j runs while below
				// length - 2 in steps of 3; a length of 8 gives j = 0 and 3, two children of key,
				// x and y. A length of 2 or less, or a negative one, reads no children.
				while (isLess(j, length - constants[1])) {
					key = (short) stream.getDataIn().readShort();
					x = (short) stream.getDataIn().readShort();
					short y = (short) stream.getDataIn().readShort();
					(child = new LevelLoader()).tileX = x;
					child.tileY = y;
					entry.children.put(String.valueOf((int) key), child);
					j += 3;
				}

				// A repeated id overwrites the earlier entry in this layer.
				layerOne.put(String.valueOf(id), entry);
				++index;
			}

			index = constants[0];

			// The second and third layers reuse firstGroupCount, so all three read the same number
			// of records.
			while (isLess(index, firstGroupCount)) {
				length = stream.getDataIn().readByte();
				int id = stream.getDataIn().readShort();
				key = (short) stream.getDataIn().readShort();
				(entry = new LevelLoader()).typeId = key;
				j = constants[0];

				while (isLess(j, length - constants[1])) {
					key = (short) stream.getDataIn().readShort();
					x = (short) stream.getDataIn().readShort();
					short y = (short) stream.getDataIn().readShort();
					(child = new LevelLoader()).tileX = x;
					child.tileY = y;
					entry.children.put(String.valueOf((int) key), child);
					j += 3;
				}

				layerTwo.put(String.valueOf(id), entry);
				++index;
			}

			index = constants[0];

			while (isLess(index, firstGroupCount)) {
				length = stream.getDataIn().readByte();
				int id = stream.getDataIn().readShort();
				key = (short) stream.getDataIn().readShort();
				(entry = new LevelLoader()).typeId = key;
				j = constants[0];

				while (isLess(j, length - constants[1])) {
					key = (short) stream.getDataIn().readShort();
					x = (short) stream.getDataIn().readShort();
					short y = (short) stream.getDataIn().readShort();
					(child = new LevelLoader()).tileX = x;
					child.tileY = y;
					entry.children.put(String.valueOf((int) key), child);
					j += 3;
				}

				layerThree.put(String.valueOf(id), entry);
				++index;
			}

			int objectCount = stream.getDataIn().readUnsignedByte();
			index = constants[0];

			// objectCount counts shorts, not pairs: index steps by 2, so a count of 6 reads three
			// id and type pairs.
			while (isLess(index, objectCount)) {
				int objectId = stream.getDataIn().readShort();
				key = (short) stream.getDataIn().readShort();
				(entry = new LevelLoader()).typeId = key;
				objectLayer.put(String.valueOf(objectId), entry);
				index += 2;
			}

			// the last three layers share a second entry count
			final int secondGroupCount = stream.getDataIn().readUnsignedByte();
			index = constants[0];

			// Same record layout as the first group, with secondGroupCount records per layer.
			while (isLess(index, secondGroupCount)) {
				length = stream.getDataIn().readByte();
				int id = stream.getDataIn().readShort();
				key = (short) stream.getDataIn().readShort();
				(entry = new LevelLoader()).typeId = key;
				j = constants[0];

				while (isLess(j, length - constants[1])) {
					key = (short) stream.getDataIn().readShort();
					x = (short) stream.getDataIn().readShort();
					short y = (short) stream.getDataIn().readShort();
					(child = new LevelLoader()).tileX = x;
					child.tileY = y;
					entry.children.put(String.valueOf((int) key), child);
					j += 3;
				}

				layerFour.put(String.valueOf(id), entry);
				++index;
			}

			index = constants[0];

			while (isLess(index, secondGroupCount)) {
				length = stream.getDataIn().readByte();
				int id = stream.getDataIn().readShort();
				key = (short) stream.getDataIn().readShort();
				(entry = new LevelLoader()).typeId = key;
				j = constants[0];

				while (isLess(j, length - constants[1])) {
					key = (short) stream.getDataIn().readShort();
					x = (short) stream.getDataIn().readShort();
					short y = (short) stream.getDataIn().readShort();
					(child = new LevelLoader()).tileX = x;
					child.tileY = y;
					entry.children.put(String.valueOf((int) key), child);
					j += 3;
				}

				LevelLoader.layerFive.put(String.valueOf(id), entry);
				++index;
			}

			index = constants[0];

			while (isLess(index, secondGroupCount)) {
				length = stream.getDataIn().readByte();
				int id = stream.getDataIn().readShort();
				key = (short) stream.getDataIn().readShort();
				(entry = new LevelLoader()).typeId = key;
				j = constants[0];

				while (isLess(j, length - constants[1])) {
					key = (short) stream.getDataIn().readShort();
					x = (short) stream.getDataIn().readShort();
					short y = (short) stream.getDataIn().readShort();
					(child = new LevelLoader()).tileX = x;
					child.tileY = y;
					entry.children.put(String.valueOf((int) key), child);
					j += 3;
				}

				layerSix.put(String.valueOf(id), entry);
				++index;
			}

			// This count is read as an unsigned byte, like the layer counts.
			blockCount = stream.getDataIn().readUnsignedByte();
			index = constants[0];

			while (isLess(index, blockCount)) {
				short blockId = (short) stream.getDataIn().readShort();
				// Every block gets six lists, each a signed byte length followed by that many
				// shorts widened to int.
				int[][] lists = new int[constants[2]][];
				j = constants[0];

				while (isLess(j, constants[2])) {
					length = stream.getDataIn().readByte();
					// A negative length byte makes this allocation throw, and the catch below
					// turns that into IllegalStateException.
					lists[j] = new int[length];
					int k = constants[0];

					while (isLess(k, length)) {
						lists[j][k] = stream.getDataIn().readShort();
						++k;
					}
					++j;
				}
				// The id stays signed, so an id read as -1 is stored under "-1".
				blockData.put(String.valueOf((int) blockId), lists);
				++index;
			}
			return;
		} catch (final Exception e) {
			// incomplete data is reported to the caller
			throw new IllegalStateException("level data incomplete", e);
		}

	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 6;

	}
}
