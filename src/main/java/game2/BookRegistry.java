package game2;

import java.util.Enumeration;

/**
 * Helper class for retrieving books.
 */
public final class BookRegistry {
	private static int[] constants;
	/**
	 * Table of books keyed by their unique id.
	 */
	public static SyncHashtable books;
	
	/**
	 * Keys are boxed Short ids, so lookup matches by value; returns null for an unknown id.
	 */
	public static Book getBook(short id) {
		return (Book) books.get(new Short(id));
	}
	
	/**
	 * Throws NullPointerException when no book has this id.
	 */
	public static short getChapterCount(short id) {
		return getBook(id).chapterCount;
	}
	
	/**
	 * Replaces the table, so calling this again drops every book added earlier.
	 */
	public static void cinitclone() {
		initConstants();
		books = new SyncHashtable();
	}
	
	/**
	 * A book with an id already present replaces the earlier one.
	 */
	public static void addBook(Book a_book) {
		books.put(new Short(a_book.id), a_book);
	}
	
	/**
	 * Find a book with a specific abbreviation and kind.
	 * A book of kind 2 matches any requested kind.
	 */
	public static Book findBook(String abbreviation, byte kind) {
		// Linear scan in table order, so if several books match, which one is returned is not
		// fixed. Every book's abbreviation must be non-null.
		Enumeration enumeration = books.elements();
		Book book;
		do {
			if (isZero(enumeration.hasMoreElements() ? 1 : 0)) {
				return null;
			}
			book = (Book) enumeration.nextElement();
		} while (!isNonZero(book.abbreviation.equals(abbreviation) ? 1 : 0) || (notEqual(book.kind, constants[0]) && !isEqual(book.kind, kind)));
		return book;
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = "  ".length();
	}
	
	private static boolean isEqual(int value, int other) {
		return (value == other);
	}
	
	private static boolean isZero(int value) {
		return (value == 0);
	}
	
	private static boolean isNonZero(int value) {
		return (value != 0);
	}
	
	private static boolean notEqual(int value, int other) {
		return (value != other);
	}
	
	static {
		Static.regClass(52);
		cinitclone();
	}
	
	public static void clears() {
		
	}
}
