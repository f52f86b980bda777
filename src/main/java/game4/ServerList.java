/*
 * Keeps the server list in five parallel static arrays and fills them from one of three sources: a
 * record stored through Settings, text fetched over HTTP, or a built-in spec string. Text from the
 * last two is split into records and then into fields (name, tag, integer value, byte level),
 * after which saveCache writes the arrays back for the next loadCache. loadCache tries the stored
 * record first and parses the built-in spec only when that fails; load replaces the arrays only
 * when the fetch returns usable text. Character arrays built from intTable supply the storage key,
 * the URL, the encoding and both separators.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import lib.Connector;

public final class ServerList {

    /**
     * Entry c of names, tags, values, levels and indices together describe one server, and every
     * loader allocates all five with one length.
     */
    public static String[] names;
    public static String[] tags;
    public static int[] values;
    public static byte[] levels;
    /**
     * Each loader sets this to the identity 0..n-1; saveCache does not store it.
     */
    public static int[] indices;

    public static void loadCache() {
        // load from cache
        try {
            // The key is assembled from the same table entries as in saveCache, so both address
            // one record.
            char[] key;
            (key = new char[intTable[20]])[intTable[2]] = (char) intTable[40];
            key[intTable[4]] = (char) intTable[61];
            key[intTable[6]] = (char) intTable[24];
            key[intTable[8]] = (char) intTable[46];
            key[intTable[10]] = (char) intTable[38];
            key[intTable[1]] = (char) intTable[17];
            byte[] b = Settings.read(new String(key));
            ByteArrayInputStream a = new ByteArrayInputStream(b);
            DataInputStream i = new DataInputStream(a);
            // An empty record falls through to the built-in spec; any exception while reading,
            // such as a truncated record, is swallowed and also falls through, and the fallback
            // then overwrites any partly filled arrays.
            if (isPositive(a.available())) {
                // Layout matches saveCache: a count, then for each server two UTF strings, an int
                // and a byte.
                int l = i.readInt();
                names = new String[l];
                tags = new String[l];
                values = new int[l];
                levels = new byte[l];
                indices = new int[l];
                for (int c = 0; c < l; c++) {
                    names[c] = i.readUTF();
                    tags[c] = i.readUTF();
                    values[c] = i.readInt();
                    levels[c] = i.readByte();
                    indices[c] = c;
                }

                a.close();
                i.close();
                return;
            }
        } catch (Exception e) {
        }

        // no usable cache, so use the hardcoded primary server
        String d = serverSpec;

        d = d.trim();
        char[] sep;
        (sep = new char[intTable[4]])[intTable[2]] = (char) intTable[60];
        String split = new String(sep);
        // The outer split yields one string per server; each is split again below on a different
        // separator into its fields.
        String[] ss = splitFields(d, split, 0);

        names = new String[ss.length];
        tags = new String[ss.length];
        values = new int[ss.length];
        levels = new byte[ss.length];
        indices = new int[ss.length];

        (sep = new char[intTable[4]])[intTable[2]] = (char) intTable[19];
        split = new String(sep);
        for (int i = 0; i < ss.length; i++) {
            String s = ss[i];
            s = s.trim();
            String[] dd = splitFields(s, split, 0);

            // Fields past the fourth are ignored; fewer than four throws out of loadCache, since
            // this part is outside the try.
            names[i] = dd[0];
            tags[i] = dd[1];
            values[i] = Integer.parseInt(dd[2]);
            levels[i] = Byte.parseByte(dd[3]);
            indices[i] = i;
        }

        // Stores the built-in list so the next loadCache finds a record.
        saveCache();
    }

    public static void clears() // @Cleared
    {
    }

    static {
        Static.regClass( 24 );
        cinitclone();
    }

    private static boolean isPositive( int i ) { return i > 0; }
private static String[] splitFields( String s , String ch , int index ) {
		int p;
		String[] a;
		// Splits recursively: each call finds the first separator and recurses on the text after
		// it, and the call that finds none allocates the array, sized from its own index, since
		// only that call knows how many pieces exist. On return each level stores, at its index,
		// the text before its separator. Adjacent separators yield an empty piece, and recursion
		// depth grows with the piece count.
		if( !isNotNegative( p = s.indexOf( ch ) ) ) {
			a = new String[ ( index+intTable[4] ) ];
			p = s.length();
		}
		else a = splitFields( s.substring( ( p+ch.length() ) ) , ch , ( index + intTable[4] ) );
		a[index] = ( s.substring( intTable[2] , p ) );
		return a;
	}
private static void initIntTable() {intTable=new int[62];intTable[0]=192+189-362+181;intTable[1]=0x56^0x38^(8^0x63);intTable[2]=(4^0x20^(0x4a^0x29))&(0x74^0x37^(0xac^0xa8)^-" ".length());intTable[3]=0x92^0x8b^(0x8b^0xc7);intTable[4]=" ".length();intTable[5]=0x73^0x27;intTable[6]="  ".length();intTable[7]=79+59-(-1)+53^36+2-(-4)+92;intTable[8]="   ".length();intTable[9]=0xaf^0x82;intTable[10]=0xb7^0xb3;intTable[11]=46+107-115+151^15+126-108+100;intTable[12]=~0x78d8&0x79d8;intTable[13]=-" ".length();intTable[14]=6^0x2a^(0x4c^0x42);intTable[15]=0^0xe^(0xdf^0xb9);intTable[16]=0xe9^0x9d;intTable[17]=45+183-159+128^62+176-201+144;intTable[18]=0xea^0x99;intTable[19]=0xa6^0x9c;intTable[20]=0x90^0x96;intTable[21]=0x65^0x4a;intTable[22]=0x12^0x15;intTable[23]=76+63-55+50^136+129-232+109;intTable[24]=0x14^3^(0xf6^0x82);intTable[25]=50+124-5+3^47+151-149+116;intTable[26]=0xfb^0x8e;intTable[27]=0xbe^0xb4;intTable[28]=0x47^0x73^(0xd6^0x8d);intTable[29]=0x41^0x60^(0x38^0x12);intTable[30]=0x9f^0xc2^(0x3d^0xe);intTable[31]=0x19^0x15;intTable[32]=134+93-199+185^37+39-(-84)+18;intTable[33]=0xbc^0xb1;intTable[34]=224+84-306+250^94+134-89+12;intTable[35]=0x46^0x48;intTable[36]=32+37-(-83)+31^105+140-179+118;intTable[37]=0x42^0x14^(0x5f^0x19);intTable[38]=0x61^8;intTable[39]=149+72-126+72^89+0-(-45)+48;intTable[40]=0x51^0x54^(0xa0^0xc4);intTable[41]=0x42^0x6e^(6^0x38);intTable[42]=53+99-83+96^30+6-(-27)+119;intTable[43]=0xea^0xc4;intTable[44]=0x5a^0x60^(0x9e^0xb0);intTable[45]=0x70^0x4e^(0x18^0x33);intTable[46]=0x51^0x2d^(2^0x1a);intTable[47]=0x4c^0x5a;intTable[48]=83+9-(-69)+49^187+5-178+183;intTable[49]=0x3f^0x49;intTable[50]=0xbd^0xa5;intTable[51]=0x38^0x28^(0x93^0x9a);intTable[52]=3+143-(-62)+11^133+114-138+84;intTable[53]=28+36-(-49)+20^106+95-184+141;intTable[54]=3+112-103+118^49+59-16+66;intTable[55]=0xb^0x16;intTable[56]=1+56-(-70)+90^73+136-31+21;intTable[57]=0x41^0x5e;intTable[58]=0xc8^0x9f^(0xe9^0x9e);intTable[59]=0x27^6;intTable[60]=0x20^0xc;intTable[61]=0^0x57^(0x7d^0x48);}
	public static void cinitclone() {
		initIntTable();
		// Built-in fallback list, in the same record and field format that load parses.
		serverSpec="NSO:127.0.0.1:14444:0:0";
	}
/**
 * Fetches the list from a URL assembled from the table. When fetchUrl returns null (any network
 * error or unexpected status) or text equal to a string built from the table, it returns at once
 * and the arrays keep their contents. Otherwise it trims the text, reallocates all five arrays and
 * parses each record as loadCache's fallback does; a bad number or a record with too few fields
 * throws out of load with the arrays already replaced and partly filled, and saveCache is then not
 * reached.
 */
public static boolean load(){char[]c;(c=new char[intTable[14]])[intTable[2]]=(char)intTable[15];c[intTable[4]]=(char)intTable[16];c[intTable[6]]=(char)intTable[16];c[intTable[8]]=(char)intTable[17];c[intTable[10]]=(char)intTable[18];c[intTable[1]]=(char)intTable[19];c[intTable[20]]=(char)intTable[21];c[intTable[22]]=(char)intTable[21];c[intTable[23]]=(char)intTable[24];c[intTable[25]]=(char)intTable[26];c[intTable[27]]=(char)intTable[28];c[intTable[29]]=(char)intTable[30];c[intTable[31]]=(char)intTable[32];c[intTable[33]]=(char)intTable[34];c[intTable[35]]=(char)intTable[28];c[intTable[36]]=(char)intTable[32];c[intTable[37]]=(char)intTable[38];c[intTable[39]]=(char)intTable[40];c[intTable[41]]=(char)intTable[26];c[intTable[42]]=(char)intTable[43];c[intTable[44]]=(char)intTable[38];c[intTable[45]]=(char)intTable[46];c[intTable[47]]=(char)intTable[43];c[intTable[48]]=(char)intTable[49];c[intTable[50]]=(char)intTable[30];c[intTable[51]]=(char)intTable[21];c[intTable[52]]=(char)intTable[30];c[intTable[53]]=(char)intTable[18];c[intTable[54]]=(char)intTable[28];c[intTable[55]]=(char)intTable[21];c[intTable[56]]=(char)intTable[38];c[intTable[57]]=(char)intTable[17];c[intTable[58]]=(char)intTable[18];c[intTable[59]]=(char)intTable[49];String d;if(isNonZero((d=fetchUrl(new String(c)))==null||d.equals(new String(new char[intTable[2]]))?1:0))return intTable[2]!=0;d=d.trim();char[]c2;(c2=new char[intTable[4]])[intTable[2]]=(char)intTable[60];String[]k;names=new String[(k=splitFields(d,new String(c2),intTable[2])).length];tags=new String[k.length];values=new int[k.length];levels=new byte[k.length];indices=new int[k.length];for(int i=intTable[2];isLess(i,k.length);i++){String f;char[]c3;(c3=new char[intTable[4]])[intTable[2]]=(char)intTable[19];String[]l=splitFields(f=(k[i].trim()),new String(c3),intTable[2]);names[i]=(l[intTable[2]]);tags[i]=(l[intTable[4]]);values[i]=(Integer.parseInt(l[intTable[6]]));levels[i]=(Byte.parseByte(l[intTable[8]]));indices[i]=(i);"".length();if((0x5d^0x59)<=-" ".length())return((0xb^0x4c)&~(0x4c^0xb))!=0;}saveCache();return intTable[4]!=0;}
private static boolean isLess( int a , int b ) { return a < b; }
private static boolean isNotNull( Object o ) {
		return o != null;
	}
private static boolean isNonZero( int i ) {
		return i != 0;
	}
private static boolean isNotNegative( int i ) { return i >= 0; }
/**
 * Writes names, tags, values and levels in the order loadCache reads them, taking tags.length as
 * the count, so the other arrays must be at least that long. The bytes are built fully in memory
 * before Settings.write, so an encoding failure, such as a string too long for writeUTF, prints a
 * trace and stores nothing.
 */
private static void saveCache() {
		ByteArrayOutputStream a;
		DataOutputStream o=new DataOutputStream(a=new ByteArrayOutputStream());
		try{int l;o.writeInt(l=tags.length);for(int i=intTable[2];isLess(i,l);i++){o.writeUTF(names[i]);o.writeUTF(tags[i]);o.writeInt(values[i]);o.writeByte(levels[i]);"".length();if("  ".length()<=0)return;}o.flush();a.flush();char[]c;(c=new char[intTable[20]])[intTable[2]]=(char)intTable[40];c[intTable[4]]=(char)intTable[61];c[intTable[6]]=(char)intTable[24];c[intTable[8]]=(char)intTable[46];c[intTable[10]]=(char)intTable[38];c[intTable[1]]=(char)intTable[17];Settings.write(new String(c),a.toByteArray());}catch(Exception e){e.printStackTrace();}
	}
private static boolean isNotEqual( int i1 , int i2 ) { return i1 != i2; }
/**
 * Returns the whole response body as one string, or null on any exception, including a status
 * other than the expected code from the table, which is thrown as an IOException carrying the
 * response message. The body is decoded with an encoding name built from the table and read in
 * buffer-sized chunks until read returns the table's end value. The finally block closes reader,
 * stream and connection in that order, each only if opened; close errors are printed and leave the
 * return value unchanged.
 */
private static String fetchUrl( String url ) {
		StringBuffer s=new StringBuffer();
		HttpConnection c=null;InputStream in=null;InputStreamReader reader=null;try{if(isNotEqual((c=(HttpConnection)Connector.open(url)).getResponseCode(),intTable[0]))throw new IOException(c.getResponseMessage());in=c.openInputStream();char[]c2;(c2=new char[intTable[1]])[intTable[2]]=(char)intTable[3];c2[intTable[4]]=(char)intTable[5];c2[intTable[6]]=(char)intTable[7];c2[intTable[8]]=(char)intTable[9];c2[intTable[10]]=(char)intTable[11];reader=new InputStreamReader(in,new String(c2));char[]buff=new char[intTable[12]];int r;while(isNotEqual(r=reader.read(buff),intTable[13]))s.append(buff,intTable[2],r);}catch(Exception e){e.printStackTrace();return null;}finally{try{if(isNotNull(reader))reader.close();if(isNotNull(in))in.close();if(isNotNull(c))c.close();}catch(IOException ex){ex.printStackTrace();}}return s.toString();
	}
	private static int[] intTable;
	private static String serverSpec;

}
