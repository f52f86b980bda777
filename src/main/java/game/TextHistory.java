/*
 * Keeps a list of distinct strings and mirrors it into one named record through RecordStore2. The
 * static block loads the stored list via cinitclone before other methods run. add, remove and
 * clear rewrite the whole record whenever they change the list.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class TextHistory {
	private static int[] startIndex;

	private static SyncVector entries = null;

	public static boolean has(String text) {
		return entries.contains(text);
	}

	/**
	 * A repeated string is ignored, so it neither moves in the list nor triggers a write.
	 */
	public static void add(String text) {
		if(!has(text)){
			entries.addElement(text);
			save();
		}
	}

	 public static void remove(String text) {
		if(has(text)) {
			entries.removeElement(text);
			save();
		}
    }
	 
	 public static void clear() {
		entries.removeAllElements();
		save();
	 }
	 
	/**
	 * Builds lines such as "0. text" starting at startIndex[0], which is 0, so numbering starts at
	 * zero.
	 */
	public static SyncVector getNumberedEntries() {
		SyncVector numbered = new SyncVector();
		int i = startIndex[0];

		while (i < entries.size()) {
			numbered.addElement(Integer.toString(i) + ". " + (String) entries.elementAt(i));
			i++;
		}

		return numbered;
	}

	 private static void initStartIndex() {
	    startIndex = new int[1];
	    startIndex[0] = 0;
	 }
	
	private static void save() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);

		try {
			// Record layout is an int count followed by that many UTF strings, the layout
			// cinitclone reads back.
			out.writeInt(entries.size());

			for (int i = startIndex[0]; i < entries.size(); i++) {
				out.writeUTF((String) entries.elementAt(i));
			}

			out.flush();
			bytes.flush();
			RecordStore2.writeRecord("V6PKS", bytes.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private static boolean isZero(int i) {
		return i == 0;
	}
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	public static void cinitclone() {
		initStartIndex();
		(entries = new SyncVector()).removeAllElements();

		try {
			ByteArrayInputStream bytes = new ByteArrayInputStream(RecordStore2.readRecord("V6PKS"));
			DataInputStream in = new DataInputStream(bytes);
			int count = in.readInt();

			for (int i = startIndex[0]; isLess(i, count); i++) {
				entries.addElement(in.readUTF());
			}

			in.close();
			bytes.close();
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void clears(){}
	static {
		Static.regClass(113);
		cinitclone();
	}
}
