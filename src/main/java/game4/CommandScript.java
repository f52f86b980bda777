/*
 * Turns comma-separated command lines into display text held in output, using each line's numeric
 * code to pick a prefix (c0, c1 or c2) and an action label from Labels. The other public fields
 * are plain state that this code only declares.
 */
package game4;

public final class CommandScript {
	public String text = "";
	public String lastCommand="";
	public String output="";
	public int flags;
	public String name="";
	public int argCount;
	public Crop[] items;
	public int itemCount;
	public int index;
	public int depth;
	public String pendingOutput = "";
	public int lineCount;
	public int board;
	public int gap;
	public int height;
	public int column;

	static {
		Static.regClass(170);
		cinitclone();
	}

	public CommandScript() {
		new SyncVector();
	}

	public static void cinitclone() {
		// no static state to reset
	}

	/**
	 * Rebuilds output from scratch. Blank lines are skipped. A line with too few fields or a
	 * non-numeric code throws inside the inner try and is dropped without affecting the other
	 * lines.
	 */
	public final void  parseCommands(final String rawText) {
		String[] lines=StringUtil.split(rawText, "\n");
		output="";
		try {
			for(int c=0;c<lines.length;c++) {
				String line = lines[c].trim();
				if(!line.equals("")) {
				try {
				String parts[]=StringUtil.split(line,",");
				String team = parts[0];
				int hasSpin = Integer.parseInt(parts[1]);
				// Codes 0 to 5 map to labels 1 to 6 and to prefixes c0, c1, c2, c1, c1, c2. Codes
				// 0 and 4 put the label straight after the team with no space, and any other code
				// leaves the team text unchanged. For example, "Red,1,5,B" gives "c1Red " + label
				// 2 + " " + format("5") + " " + label 0 + " B".
				if(hasSpin==0){
					team="c0"+team;
					team =team+ Labels.actionLabels[1]+" "+StringUtil.format(parts[2]) + " "+Labels.actionLabels[0]+" "+ parts[3];
				} else
				if(hasSpin==1){
					team="c1"+team;
					team =team+ " "+Labels.actionLabels[2]+" "+StringUtil.format(parts[2]) + " "+Labels.actionLabels[0]+" "+ parts[3];
				} else
					if(hasSpin==2){
						team="c2"+team;
						team =team+ " "+Labels.actionLabels[3]+" "+StringUtil.format(parts[2]) + " "+Labels.actionLabels[0]+" "+ parts[3];
					} else
						if(hasSpin==3){
							team="c1"+team;
							team =team+ " "+Labels.actionLabels[4]+" "+StringUtil.format(parts[2]) + " "+Labels.actionLabels[0]+" "+ parts[3];
						} else
							if(hasSpin==4){
								team="c1"+team;
								team =team+ Labels.actionLabels[5]+" "+StringUtil.format(parts[2]) + " "+Labels.actionLabels[0]+" "+ parts[3];
							} else
								if(hasSpin==5){
									team="c2"+team;
									team =team+ " "+Labels.actionLabels[6]+" "+StringUtil.format(parts[2]) + " "+Labels.actionLabels[0]+" "+ parts[3];
								}
				output+=team+"\n";
				} catch (Exception e) {
				}
				}
			}
		} catch (Exception e) {
		}
	}

	public static void clears() {
	}
}
