/*
 * Fills three static two-level byte tables and resets a shared SyncVector, all held by
 * SkillEffect2 for the rest of the program. A static routine has initConstants populate an int
 * table first. It then draws every outer length, row length, slot key and stored value from that
 * table, so editing one table entry can change the shape of all three tables at once. Each table
 * is assembled in a local array and written to its private field only after its last row is in
 * place, in the order frameTable, pixelData, altData. Every filled row is a separate array, so
 * changing one slot's bytes leaves the other slots untouched.
 */
package game4;

/**
 * Declared final, so no subclass can change what it inherits from ParticleGroup. Every member
 * declared here is static, so the tables are reached through the class itself and need no
 * instance.
 */
public final class SkillEffect2 extends ParticleGroup {

	// Builds the static tables; every index, length and value is read from the constants table.
	public static void cinitclone() {
		// Every later statement indexes constants, so this call has to come first. If the field
		// were still null at the first read, the method would stop with a NullPointerException
		// before any table changed, though effectManager, assigned next, would already have been
		// replaced.
		initConstants();
		// A new SyncVector replaces the previous one on each call, so a caller holding the old
		// reference keeps a different object from the one now published. This assignment runs
		// before any constants read, so it takes effect even if building the tables fails later.
		effectManager = new SyncVector();
		// The outer length comes from constants[147], while pixelData and altData below take
		// theirs from constants[174]. Any slot of this array that no statement below assigns stays
		// null, so code reading frameTable by an arbitrary key may meet a null row rather than an
		// all-zero one.
		byte[][] frames = new byte[constants[147]][];
		// row is a scratch variable that is bound to a new array before each fill, and the table
		// keeps that array reference from the moment of assignment. The (byte) cast keeps only the
		// low eight bits of each int, so an entry of 200 would be stored as -56 and one of 256 as
		// 0. Elements that no statement writes stay 0.
		byte[] row = new byte[constants[45]];
		// Each slot key must fall inside the row length taken from constants[45]. For example, a
		// row of length 5 accepts keys 0 to 4, while a key of 5 or a negative key throws
		// ArrayIndexOutOfBoundsException. Such an exception leaves this method at once, so any
		// table not yet published keeps whatever its field held before.
		row[constants[1]] = (byte) constants[13];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[18];
		row[constants[13]] = (byte) constants[44];
		// The slot now owns this array, and rebinding row afterwards does not disturb it, because
		// the next fill always targets a fresh allocation.
		frames[constants[1]] = row;
		// A row created with new and never written holds only zeros, in a length read from
		// constants[0]. Every unwritten frameTable row uses that entry for its length, whereas
		// most of altData's unwritten rows use constants[1].
		frames[constants[0]] = new byte[constants[0]];
		// Eight writes fill this row: the first four slot keys receive constants[2] and the next
		// four receive constants[13]. If constants[9] exceeds every key written, the tail stays 0;
		// if it does not, one of these writes throws before the row is stored.
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[2];
		row[constants[0]] = (byte) constants[2];
		row[constants[2]] = (byte) constants[2];
		row[constants[13]] = (byte) constants[2];
		row[constants[45]] = (byte) constants[13];
		row[constants[18]] = (byte) constants[13];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[2]] = row;
		// The next two rows are filled identically yet allocated separately, so slots
		// constants[13] and constants[45] never alias; a write through one does not show up in the
		// other.
		row = new byte[constants[2]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		frames[constants[13]] = row;
		row = new byte[constants[2]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		frames[constants[45]] = row;
		// Keys constants[1], constants[0] and constants[2] receive constants[13], constants[45]
		// and constants[18] in turn. These are the first three writes of the four-write row at the
		// start of the method, without its fourth.
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[13];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[18];
		frames[constants[18]] = row;
		frames[constants[44]] = new byte[constants[0]];
		// Six writes in pairs: the first two keys get constants[13], the next two get
		// constants[45] and the last two get constants[18]. The row later stored at slot
		// constants[49] has the same contents but is a separate array.
		row = new byte[constants[44]];
		row[constants[1]] = (byte) constants[13];
		row[constants[0]] = (byte) constants[13];
		row[constants[2]] = (byte) constants[45];
		row[constants[13]] = (byte) constants[45];
		row[constants[45]] = (byte) constants[18];
		row[constants[18]] = (byte) constants[18];
		frames[constants[46]] = row;
		frames[constants[9]] = new byte[constants[0]];
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[13];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[18];
		// Slot constants[17] receives the same three-write row as slot constants[18] before it and
		// slot constants[139] after it, each in a new array.
		frames[constants[17]] = row;
		// In this five-write row each slot key is written with the value from the same constants
		// entry, so the stored byte equals the key cast to byte. A key above 127 would therefore
		// be stored wrapped, as a negative byte.
		row = new byte[constants[18]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		row[constants[13]] = (byte) constants[13];
		row[constants[45]] = (byte) constants[45];
		frames[constants[43]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[13];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[18];
		frames[constants[139]] = row;
		// Unlike the three-write rows around it, this row starts its values one step along:
		// constants[45], constants[18] and constants[44] instead of constants[13], constants[45]
		// and constants[18].
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[45];
		row[constants[0]] = (byte) constants[18];
		row[constants[2]] = (byte) constants[44];
		frames[constants[54]] = row;
		// Slot constants[111] gets a zero row between two filled rows. The shapes of neighbouring
		// slots vary, so each slot's contents have to be read from its own assignment rather than
		// inferred from the slots beside it.
		frames[constants[111]] = new byte[constants[0]];
		row = new byte[constants[2]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		frames[constants[140]] = row;
		row = new byte[constants[2]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		frames[constants[53]] = row;
		row = new byte[constants[44]];
		row[constants[1]] = (byte) constants[13];
		row[constants[0]] = (byte) constants[13];
		row[constants[2]] = (byte) constants[45];
		row[constants[13]] = (byte) constants[45];
		row[constants[45]] = (byte) constants[18];
		row[constants[18]] = (byte) constants[18];
		frames[constants[49]] = row;
		// From here through slot constants[155], most filled rows use the three-write identity
		// form, in which each key receives its own constants entry. The exceptions are the
		// four-write rows at slots constants[150], constants[152] and constants[153].
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[148]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[149]] = row;
		// The value keys are those of the four-write row at the start of the method shifted two
		// places: constants[18] and constants[44] are shared with it, and constants[46] and
		// constants[9] are new.
		row = new byte[constants[45]];
		row[constants[1]] = (byte) constants[18];
		row[constants[0]] = (byte) constants[44];
		row[constants[2]] = (byte) constants[46];
		row[constants[13]] = (byte) constants[9];
		frames[constants[150]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[52]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[151]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[128]] = row;
		row = new byte[constants[45]];
		row[constants[1]] = (byte) constants[13];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[18];
		row[constants[13]] = (byte) constants[44];
		frames[constants[152]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[47]] = row;
		// This four-write identity row follows the same rule as the five-write row earlier, cut to
		// four keys, so it needs a length from constants[45] greater than each of them.
		row = new byte[constants[45]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		row[constants[13]] = (byte) constants[13];
		frames[constants[153]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[125]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[154]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[127]] = row;
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[155]] = row;
		// Four slots in succession get unwritten rows. Each is non-null but all-zero, which is
		// different from a slot left null.
		frames[constants[98]] = new byte[constants[0]];
		frames[constants[156]] = new byte[constants[0]];
		frames[constants[157]] = new byte[constants[0]];
		frames[constants[124]] = new byte[constants[0]];
		row = new byte[constants[13]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		row[constants[2]] = (byte) constants[2];
		frames[constants[158]] = row;
		frames[constants[159]] = new byte[constants[0]];
		frames[constants[160]] = new byte[constants[0]];
		// Six writes whose value keys are constants[1], constants[0] and constants[2], the value
		// keys of the identity rows, each now written to two adjacent slot keys.
		row = new byte[constants[44]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		frames[constants[161]] = row;
		// This ten-write row extends the six-write pairing with two more pairs. Keys constants[44]
		// and constants[46] receive constants[13], and keys constants[9] and constants[17] receive
		// constants[45], so the row length from constants[43] must exceed all ten keys.
		row = new byte[constants[43]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		row[constants[9]] = (byte) constants[45];
		row[constants[17]] = (byte) constants[45];
		frames[constants[162]] = row;
		// The eight-write pair pattern starts here and repeats, in separately allocated rows, for
		// every frameTable slot through constants[172]. The same contents fill each written
		// pixelData slot and altData's slots from constants[164] on, so a byte read by the same
		// keys matches across those tables while each table keeps its own arrays.
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[163]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[63]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[164]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[165]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[166]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[167]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[168]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[169]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[170]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[51]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[171]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		frames[constants[172]] = row;
		// The last two frameTable slots get the two-write identity row. constants[174] appears
		// here as a slot key and, just below, as the outer length of pixelData and altData.
		row = new byte[constants[2]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		frames[constants[173]] = row;
		row = new byte[constants[2]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[0];
		frames[constants[174]] = row;
		// frameTable changes only here, once every slot has been assigned. Until this point the
		// field keeps its earlier value, which is null before the first call.
		SkillEffect2.frameTable = frames;
		// pixelData and altData share this outer length. Their slot keys repeat frameTable's slot
		// keys in the same order, leaving out constants[174].
		byte[][] pixels = new byte[constants[174]][];
		// Every pixelData slot except the last gets its own eight-write pair row. A change made
		// through one slot's array therefore reaches neither any other slot nor the matching
		// frameTable row.
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[1]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[0]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[2]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[13]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[45]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[18]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[44]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[46]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[9]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[17]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[43]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[139]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[54]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[111]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[140]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[53]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[49]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[148]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[149]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[150]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		// If two of these constants entries held the same number, the later assignment would
		// replace the earlier row. Because all of these pixelData rows carry identical contents,
		// the visible result would be the same.
		pixels[constants[52]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[151]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[128]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[152]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[47]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[153]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[125]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[154]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[127]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[155]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[98]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[156]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[157]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[124]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[158]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[159]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[160]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[161]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[162]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[163]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[63]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[164]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[165]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[166]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[167]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[168]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[169]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[170]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[51]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[171]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		pixels[constants[172]] = row;
		// The final slot, keyed constants[173], receives an unwritten row whose length comes from
		// constants[0], so it holds zeros where the earlier slots hold the pair pattern.
		pixels[constants[173]] = new byte[constants[0]];
		// Published after frameTable, so a failure while building the next table leaves frameTable
		// and pixelData already replaced while altData keeps its earlier value.
		SkillEffect2.pixelData = pixels;
		// The outer length again comes from constants[174]. Slots not named below stay null, as in
		// the other two outer arrays.
		byte[][] alt = new byte[constants[174]][];
		// Five writes whose value keys run backward through constants[18], constants[45],
		// constants[13], constants[2] and constants[0], while the slot keys run forward through
		// constants[1], constants[0], constants[2], constants[13] and constants[45]. This row
		// shape recurs at slots constants[46], constants[9], constants[17] and constants[139].
		row = new byte[constants[18]];
		row[constants[1]] = (byte) constants[18];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[13];
		row[constants[13]] = (byte) constants[2];
		row[constants[45]] = (byte) constants[0];
		alt[constants[1]] = row;
		// Six slots in succession get unwritten rows of length constants[1]. They are non-null, so
		// a reader indexing them gets zeros, or an ArrayIndexOutOfBoundsException for any key at
		// or beyond that length.
		alt[constants[0]] = new byte[constants[1]];
		alt[constants[2]] = new byte[constants[1]];
		alt[constants[13]] = new byte[constants[1]];
		alt[constants[45]] = new byte[constants[1]];
		alt[constants[18]] = new byte[constants[1]];
		alt[constants[44]] = new byte[constants[1]];
		row = new byte[constants[18]];
		row[constants[1]] = (byte) constants[18];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[13];
		row[constants[13]] = (byte) constants[2];
		row[constants[45]] = (byte) constants[0];
		alt[constants[46]] = row;
		row = new byte[constants[18]];
		row[constants[1]] = (byte) constants[18];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[13];
		row[constants[13]] = (byte) constants[2];
		row[constants[45]] = (byte) constants[0];
		alt[constants[9]] = row;
		row = new byte[constants[18]];
		row[constants[1]] = (byte) constants[18];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[13];
		row[constants[13]] = (byte) constants[2];
		row[constants[45]] = (byte) constants[0];
		alt[constants[17]] = row;
		alt[constants[43]] = new byte[constants[1]];
		row = new byte[constants[18]];
		row[constants[1]] = (byte) constants[18];
		row[constants[0]] = (byte) constants[45];
		row[constants[2]] = (byte) constants[13];
		row[constants[13]] = (byte) constants[2];
		row[constants[45]] = (byte) constants[0];
		alt[constants[139]] = row;
		// Every slot from constants[54] through constants[63] receives an unwritten row of length
		// constants[1]. As a result, the only written data in altData sits under the reversed
		// five-write slots and the eight-write block that follows.
		alt[constants[54]] = new byte[constants[1]];
		alt[constants[111]] = new byte[constants[1]];
		alt[constants[140]] = new byte[constants[1]];
		alt[constants[53]] = new byte[constants[1]];
		alt[constants[49]] = new byte[constants[1]];
		alt[constants[148]] = new byte[constants[1]];
		alt[constants[149]] = new byte[constants[1]];
		alt[constants[150]] = new byte[constants[1]];
		alt[constants[52]] = new byte[constants[1]];
		alt[constants[151]] = new byte[constants[1]];
		alt[constants[128]] = new byte[constants[1]];
		alt[constants[152]] = new byte[constants[1]];
		alt[constants[47]] = new byte[constants[1]];
		alt[constants[153]] = new byte[constants[1]];
		alt[constants[125]] = new byte[constants[1]];
		alt[constants[154]] = new byte[constants[1]];
		alt[constants[127]] = new byte[constants[1]];
		alt[constants[155]] = new byte[constants[1]];
		alt[constants[98]] = new byte[constants[1]];
		alt[constants[156]] = new byte[constants[1]];
		alt[constants[157]] = new byte[constants[1]];
		alt[constants[124]] = new byte[constants[1]];
		alt[constants[158]] = new byte[constants[1]];
		alt[constants[159]] = new byte[constants[1]];
		alt[constants[160]] = new byte[constants[1]];
		alt[constants[161]] = new byte[constants[1]];
		alt[constants[162]] = new byte[constants[1]];
		alt[constants[163]] = new byte[constants[1]];
		alt[constants[63]] = new byte[constants[1]];
		// From slot constants[164] through constants[172], altData repeats the eight-write pair
		// row, each in a new array, giving the same contents that frameTable and pixelData hold
		// under those keys.
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[164]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[165]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[166]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[167]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[168]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[169]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[170]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[51]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[171]] = row;
		row = new byte[constants[9]];
		row[constants[1]] = (byte) constants[1];
		row[constants[0]] = (byte) constants[1];
		row[constants[2]] = (byte) constants[0];
		row[constants[13]] = (byte) constants[0];
		row[constants[45]] = (byte) constants[2];
		row[constants[18]] = (byte) constants[2];
		row[constants[44]] = (byte) constants[13];
		row[constants[46]] = (byte) constants[13];
		alt[constants[172]] = row;
		// As in pixelData, the last slot gets an unwritten row of length constants[0] rather than
		// the constants[1] used for altData's other unwritten rows.
		alt[constants[173]] = new byte[constants[0]];
		// altData is the last field written, so once this assignment runs, all three tables and
		// effectManager hold the results of this call.
		SkillEffect2.altData = alt;
	}
	/**
	 * Public and not final, so any class can read or replace it. cinitclone overwrites it with a
	 * fresh SyncVector on every call, which also replaces whatever another class had stored here.
	 */
	public static SyncVector effectManager;
	/**
	 * Supplies every length, slot key and value that cinitclone reads. initConstants must have
	 * filled it before cinitclone's first read, and any entry outside byte range is narrowed when
	 * stored.
	 */
	private static int[] constants;

	/**
	 * Holds eight-write pair rows keyed like frameTable, plus one zero row at constants[173]. It
	 * stays null until cinitclone finishes its second table.
	 */
	private static byte[][] pixelData;
	/**
	 * Its outer length comes from constants[147]. Of the three tables it holds the most varied row
	 * shapes, from unwritten zero rows up to the ten-write row.
	 */
	private static byte[][] frameTable;
	/**
	 * Mostly unwritten rows. Its written data sits only under the reversed five-write slots and
	 * under the eight-write slots from constants[164] on.
	 */
	private static byte[][] altData;

}
