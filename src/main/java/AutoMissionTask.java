/**
 * Runs a quest sequence one tick at a time for the current Unit. runTask checks, in order, for
 * completion, death, no active task and a final step; it then either walks to the task map and
 * confirms the task NPC's menu, or hands off to handleState. handleState branches first on the
 * unit's level2 stage and then on task.step, and issues menu choices, slot uses, target-and-attack
 * calls or travel. Every numeric argument comes from the static linhA table, which the static
 * initializer fills through cinitclone before any instance runs.
 */
public class AutoMissionTask extends BotBase {
	/**
	 * Fixed integer table that every method indexes into, e.g. index 2 holds 0, index 1 holds 1,
	 * index 8 holds -1 and index 17 holds -2. So a test like step == linhA[3] means step 2.
	 */
	private static int[] linhA;
	
	/**
	 * a is the task map id and b the task NPC id, both supplied by runTask. Each call sends at
	 * most one batch of actions for the current step and relies on being called again on later
	 * ticks. Stage and step pairs not listed below do nothing.
	 */
	public void handleState(Unit vc, byte a, byte b)
	{
		switch (vc.level2)
		{
			case 0:
			{
				// pick the "talk" entry of the NPC menu
				SpriteFrame f = TileSprite.sprites[b];
				// Scans rows from 0 and compares each row's first column with a fixed label. If no
				// row matches, nothing is sent and the switch simply breaks.
				for (int i = linhA[2]; i < f.lines.length; i++)
				{
					if (f.lines[i][linhA[2]].equals("N\u00f3i chuy\u1ec7n"))
					{
						World.selectMenu(b, i, linhA[2]);
						Connectivity.flush();
						return;
					}
				}
				break;
			}
			case 1:
				// Step 0 opens NPC b's menu and picks option 1. Later steps only confirm, with
				// step 2 giving option 1, step 3 giving option 2 and step 4 giving option 0.
				if (vc.task.step == 0) {
					World.selectMenu(b, linhA[2], linhA[2]);
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				} else if (vc.task.step == 1) {
					GameClient.getInstance().confirmMenu(b, linhA[2]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[3]) {
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[4]) {
					GameClient.getInstance().confirmMenu(b, linhA[3]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[5]) {
					GameClient.getInstance().confirmMenu(b, linhA[2]);
					Connectivity.flush();
				}
				break;
			case 2:
				if (vc.task.step == 0) {
					// Slots 0 to 5 are used only when slot 0 holds something, but the flush is
					// sent either way.
					if(vc.slots[linhA[2]] != null) 
					{
						GameClient.getInstance().useSlot(linhA[2]);
						GameClient.getInstance().useSlot(linhA[1]);
						GameClient.getInstance().useSlot(linhA[3]);
						GameClient.getInstance().useSlot(linhA[4]);
						GameClient.getInstance().useSlot(linhA[5]);
						GameClient.getInstance().useSlot(linhA[6]);
					}
					Connectivity.flush();
				} else if (vc.task.step == linhA[1]) {
					// This pattern repeats through the later stages: when already on the required
					// map (22 here), it targets -1 and attacks. Otherwise goTo is issued again on
					// every tick until Geometry.mapId matches.
					if (Geometry.mapId == linhA[7])
					{
						setTarget(linhA[8]);
						attack(linhA[2], linhA[1]);
					} else {
						goTo(linhA[7], linhA[8], linhA[8], linhA[8]);
					}
				}
				break;
			case 3:
				if (vc.task.step == 0) {
					// Waits a fixed 2000 ms before opening NPC 4's menu and sending action (9, 0,
					// 3).
					Delay.sleep(2000L);
					World.selectMenu(linhA[5], linhA[2], linhA[2]);
					GameClient.getInstance().sendAction(linhA[0], linhA[2], linhA[4]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[1]) {
					if(vc.slots[linhA[2]] != null)
						GameClient.getInstance().useSlot(linhA[2]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[3]) {
					if (Geometry.mapId == linhA[9])
					{
						setTarget(linhA[8]);
						attack(linhA[1], linhA[1]);
					} else {
						goTo(linhA[9], linhA[8], linhA[8], linhA[8]);
					}
				} else if (vc.task.step == linhA[4]) {
					if (Geometry.mapId == linhA[9])
					{
						setTarget(linhA[8]);
						attack(linhA[3], linhA[1]);
					} else {
						goTo(linhA[9], linhA[8], linhA[8], linhA[8]);
					}
				}
				break;
			case 4:
				if (vc.task.step == 0) {
					if (Geometry.mapId == linhA[10])
					{
						setTarget(linhA[8]);
						attack(linhA[8], linhA[1]);
					} else {
						goTo(linhA[10], linhA[8], linhA[8], linhA[8]);
					}
				} else if (vc.task.step == linhA[1]) {
					if (Geometry.mapId == linhA[10])
					{
						setTarget(linhA[11]);
						attack(linhA[4], linhA[1]);
					} else {
						goTo(linhA[10], linhA[8], linhA[8], linhA[8]);
					}
				} else if (vc.task.step == linhA[3]) {
					if (Geometry.mapId == linhA[9])
					{
						setTarget(linhA[12]);
						attack(linhA[5], linhA[1]);
					} else {
						goTo(linhA[9], linhA[8], linhA[8], linhA[8]);
					}
				}
				break;
			case 5:
				if (vc.task.step == 0) {
					if (Geometry.mapId == linhA[13])
					{
						setTarget(linhA[8]);
						attack(linhA[4], linhA[1]);
					} else {
						goTo(linhA[13], linhA[8], linhA[8], linhA[8]);
					}
				} else if (vc.task.step == linhA[1]) {
					if (Geometry.mapId == linhA[13])
					{
						setTarget(linhA[14]);
						attack(linhA[15], linhA[1]);
					} else {
						goTo(linhA[13], linhA[8], linhA[8], linhA[8]);
					}
				}
				break;
			case 6:
				if (vc.task.step == 0) {
					if (Geometry.mapId == linhA[16])
					{
						setTarget(linhA[8]);
						attack(linhA[8], linhA[1]);
					} else {
						goTo(linhA[16], linhA[8], linhA[8], linhA[8]);
					}
				} else if (vc.task.step == linhA[1]) {
					// Steps 1 to 3 of this stage walk to maps 2, 71 and 26 in turn, passing -2,
					// and pause 500 ms after each call.
					super.goTo(linhA[3], linhA[17], linhA[8], linhA[8]);
					Delay.sleep(500L);
				} else if (vc.task.step == linhA[3]) {
					super.goTo(linhA[18], linhA[17], linhA[8], linhA[8]);
					Delay.sleep(500L);
				} else if (vc.task.step == linhA[4]) {
					super.goTo(linhA[16], linhA[17], linhA[8], linhA[8]);
					Delay.sleep(500L);
				}
				break;
			case 7:
				if (vc.task.step == 0) {
					if (Geometry.mapId == linhA[18])
					{
						setTarget(linhA[8]);
						attack(linhA[8], linhA[1]);
					} else {
						goTo(linhA[18], linhA[8], linhA[8], linhA[8]);
					}
				} else if (vc.task.step == linhA[1]) {
					// Step 1 walks to the task map before opening NPC b's menu. Steps 2 through 15
					// then each confirm one fixed option; steps 6 and 11 reopen the menu first.
					super.goTo(a, linhA[17], linhA[8], linhA[8]);
					World.selectMenu(b, linhA[2], linhA[2]);
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[3]) {
					GameClient.getInstance().confirmMenu(b, linhA[2]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[4]) {
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[5]) {
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[6]) {
					GameClient.getInstance().confirmMenu(b, linhA[3]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[19]) {
					World.selectMenu(b, linhA[2], linhA[2]);
					GameClient.getInstance().confirmMenu(b, linhA[3]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[20]) {
					GameClient.getInstance().confirmMenu(b, linhA[2]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[21]) {
					GameClient.getInstance().confirmMenu(b, linhA[3]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[0]) {
					GameClient.getInstance().confirmMenu(b, linhA[3]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[22]) {
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[23]) {
					World.selectMenu(b, linhA[2], linhA[2]);
					GameClient.getInstance().confirmMenu(b, linhA[2]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[24]) {
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[25]) {
					GameClient.getInstance().confirmMenu(b, linhA[3]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[26]) {
					GameClient.getInstance().confirmMenu(b, linhA[3]);
					Connectivity.flush();
				} else if (vc.task.step == linhA[27]) {
					GameClient.getInstance().confirmMenu(b, linhA[1]);
					Connectivity.flush();
				}
				break;
			case 8:
				if (vc.task.step == 0) {
					if (Geometry.mapId == linhA[16])
					{
						setTarget(linhA[8]);
						attack(linhA[8], linhA[1]);
					} else {
						goTo(linhA[16], linhA[8], linhA[8], linhA[8]);
					}
				} else {
					// Any nonzero step walks to the task map, opens NPC b's menu and runs the same
					// label search as stage 0. It pauses 1000 ms after choosing.
					super.goTo(a, linhA[17], linhA[8], linhA[8]);
					World.openNpcMenu(b);
					SpriteFrame f = TileSprite.sprites[b];
					for (int i = linhA[2]; i < f.lines.length; i++) 
					{
						if (f.lines[i][linhA[2]].equals("N\u00f3i chuy\u1ec7n"))
						{
							World.selectMenu(b, i, linhA[2]);
							Connectivity.flush();
							Delay.sleep(1000L);
							return;
						}
					}
				}
				break;
		}
	}
	
	public String toString()
	{
		return "Auto Nhiệm Vụ 10";
	}

	/**
	 * Resets the inherited bot state so that each new instance starts from the base defaults.
	 */
	public AutoMissionTask()
	{
		super.reset();
	}
	
	static
	{
		// Registers id 89 before filling linhA. Loading the class is therefore what makes the
		// table ready for runTask and handleState.
		Static.regClass(89);
		cinitclone();
	}

	public static void cinitclone()
	{
		linhA = new int[28];
		linhA[0] = 9;
		linhA[1] = 1;
		linhA[2] = 0;
		linhA[3] = 2;
		linhA[4] = 3;
		linhA[5] = 4;
		linhA[6] = 5;
		linhA[7] = 22;
		linhA[8] = -1;
		linhA[9] = 23;
		linhA[10] = 21;
		linhA[11] = 209;
		linhA[12] = 210;
		linhA[13] = 20;
		linhA[14] = 211;
		linhA[15] = 54;
		linhA[16] = 26;
		linhA[17] = -2;
		linhA[18] = 71;
		linhA[19] = 6;
		linhA[20] = 7;
		linhA[21] = 8;
		linhA[22] = 10;
		linhA[23] = 11;
		linhA[24] = 12;
		linhA[25] = 13;
		linhA[26] = 14;
		linhA[27] = 15;
	}

	public static void clears() {}

	@Override
	public boolean isFinished(Unit vc) {
		// Stages 0 to 8 are handled by handleState, and anything from 9 upward counts as done.
		if (vc.level2 >= 9) return true;
		return false;
	}

	@Override
	public void runTask() {
		Unit vc = Unit.getInstance();
		// When the run is finished, a message is shown and Config.stop ends the run before any
		// further action is taken.
		if (isFinished(vc))
		{
			World.showMessage("Xong!");
			Config.stop();
			return;
		}
		
		byte tx = World.getTaskMapId();
		byte ty = World.getTaskNpcId();
		// Hit points at or below zero trigger recover(false) and end the tick before any task
		// logic runs.
		if (Unit.getInstance().hitPoints <= 0)
		{
			BotBase.recover(false);
			return;
		}
		
		// With no active task, the bot first travels to the task map, then opens NPC ty's menu and
		// confirms option 0. pendingStep is set to -1.
		if (vc.task == null)
		{
			if (Geometry.mapId != tx)
			{
				super.goTo(tx, linhA[17], linhA[8], linhA[8]);	
				return;
			}
			
			
			World.selectMenu(ty, linhA[2], linhA[2]);
			GameClient.getInstance().confirmMenu(ty, 0);
			Connectivity.flush();
			pendingStep = linhA[8];
			return;
		}
		
		// Reaching the last step index or beyond runs the same hand-in sequence; for example, with
		// four steps this happens from step 3 onward.
		if (vc.task.step >= vc.task.steps.length - linhA[1])
		{
			if (Geometry.mapId != tx)
			{
				super.goTo(tx, linhA[17], linhA[8], linhA[8]);	
				return;
			}
			
			
			World.selectMenu(ty, linhA[2], linhA[2]);
			GameClient.getInstance().confirmMenu(ty, 0);
			Connectivity.flush();
			pendingStep = linhA[8];
			return;
		}
		
		// Only mid-task steps reach the stage-specific actions.
		handleState(vc, tx, ty);
	}
}
