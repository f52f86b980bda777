/*
 * Drives a bot that steps a character through a fixed chain of missions, doing one action per
 * update call. update stops the bot once the mission number reaches constants[0] and handles
 * death. When there is no task, or the task is on its final step, it sends the character to the
 * task NPC on the task map. Only otherwise does it call handleState, which picks an action from
 * the mission number level2 and the step within it. constants is filled once in the static block
 * and indexed by both methods.
 */
package game;

public class AutoMissionTask extends BotBase{

	public static void clears() {
	}

	
	/**
	 * Map ids and target ids are read from here by index: for example, index 7 holds 22, the map
	 * that case 2 step 1 needs, and index 16 holds 26.
	 */
	private static int[] constants;

	static {
		Static.regClass(89);
		cinitclone();
	}

	public static void cinitclone() {
		fillConstants();
	}

	/**
	 * The code reads entries by fixed index, so inserting or reordering values changes which map
	 * or target each mission step uses.
	 */
	private static void fillConstants() {
		constants = new int[] {9, 1, 0, 2, 3, 4, 5, 22, -1, 23, 21, 209, 210, 20, 211, 54, 26, -2, 71, 6, 7, 8, 10, 11, 12, 13, 14, 15};
	}

	public AutoMissionTask() {
		super.init();
	}

	/**
	 * Each call does at most one action and returns, so the caller must keep calling it. The order
	 * of checks matters: a finished run is detected even while dead, and death is handled before
	 * any movement.
	 */
	public final void update() {
		Unit u = Unit.getInstance();
		if(isFinished(u)) {
			World.showInfo("Xong!");
			BotController.stop();
			return;
		}
		byte mapId = World.getTaskMapId();
		byte npcId = World.getTaskNpcId();
		if(Unit.getInstance().hp<=0) {
			BotBase.handleDeath(false);
			return;
		}
		// no task yet: go to the task map and report to its NPC
		if(u.task==null) {
			// If the character is not on the task map, it travels there and contacts the NPC on a
			// later call, once it is on that map.
			if(Geometry.mapId!=mapId) {
				super.goToMap(mapId,-2,-1,-1);
				return;
			}
			World.openNpcMenu(npcId,0,0);
			AC.getInstance().confirmMenu(npcId,0);
			Connectivity.endDialog();
			state = -1;
			return;
		}
		// last step of the task: report to its NPC as well
		if(u.task.step>=u.task.steps.length-1) {
			if(Geometry.mapId!=mapId) {
				super.goToMap(mapId,-2,-1,-1);
				return;
			}
			World.openNpcMenu(npcId,0,0);
			AC.getInstance().confirmMenu(npcId,0);
			Connectivity.endDialog();
			state = -1;
			return;
		}
		handleState(u, mapId, npcId);
	}

	
	/**
	 * Missions are counted by level2. With constants[0] equal to 9, the run ends after mission 8,
	 * the last case handled below.
	 */
	public boolean isFinished(Unit u) {
		return u.level2>=constants[0];
	}

	
	/**
	 * tx carries the task map id and ty the task NPC id from update. A step not listed in a case
	 * does nothing, and a level2 value with no case does nothing.
	 */
	public void handleState(Unit u, byte tx, byte ty) {
		// level2 is the mission number, task.step the step within it
		switch(u.level2) {

		case 0: {
			// Searches the NPC's menu for the option whose first label matches the given text and
			// opens it by its index. If no option matches, nothing happens on this call.
			NpcMenu menu = MenuTable.npcMenus[ty];
			for(int i = 0; i < menu.options.length; i++) {
				if(menu.options[i][0].equals("Nói chuyện")) {
					World.openNpcMenu(ty,i,0);
					Connectivity.endDialog();
					return;
				}
			}
			return;
		}

		case 1:
			// Each step answers with a fixed menu index. Only step 0 opens the menu first; later
			// steps send a confirmation without reopening it.
			if(u.task.step==0) {
				World.openNpcMenu(ty,0,0);
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			else if(u.task.step==1) {
				AC.getInstance().confirmMenu(ty,0);
				Connectivity.endDialog();
			}
			else if(u.task.step==2) {
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			else if(u.task.step==3) {
				AC.getInstance().confirmMenu(ty,2);
				Connectivity.endDialog();
			}
			else if(u.task.step==4) {
				AC.getInstance().confirmMenu(ty,0);
				Connectivity.endDialog();
			}
			break;

		case 2:
			if(u.task.step==0) {
				// Only slot 0 is checked, yet items 0 to 5 are all used.
				if(u.slots[0]!=null) {
					AC.getInstance().useItem(0);
					AC.getInstance().useItem(1);
					AC.getInstance().useItem(2);
					AC.getInstance().useItem(3);
					AC.getInstance().useItem(4);
					AC.getInstance().useItem(5);
				}
				Connectivity.endDialog();
				return;
			}
			else if(u.task.step==1) {
				// Acts only when already on map constants[7] (22). Otherwise it travels and acts
				// on a later call.
				if(Geometry.mapId==constants[7]) {
					setTargetId(-1);
					interact(0,1);
				}
				else {
					goToMap(constants[7],-1,-1,-1);
				}
			}
			break;

		case 3:
			if(u.task.step==0) {
				Delay.sleep(2000L);
				World.openNpcMenu(4,0,0);
				AC.getInstance().sendRequest(9,0,3);
				Connectivity.endDialog();
			}
			else if(u.task.step==1) {
				if(u.slots[0]!=null) {
					AC.getInstance().useItem(0);
				}
				Connectivity.endDialog();
			}
			else if(u.task.step==2) {
				if(Geometry.mapId==constants[9]) {
					setTargetId(-1);
					interact(1,1);
				}
				else {
					goToMap(constants[9],-1,-1,-1);
				}
			}
			else if(u.task.step==3) {
				if(Geometry.mapId==constants[9]) {
					setTargetId(-1);
					interact(2,1);
				}
				else {
					goToMap(constants[9],-1,-1,-1);
				}
			}
			break;

		case 4: 
			if(u.task.step==0) {
				if(Geometry.mapId==constants[10]) {
					setTargetId(-1);
					interact(-1,1);
				}
				else {
					goToMap(constants[10],-1,-1,-1);
				}
				break;
			}
			else if(u.task.step==1) {
				if(Geometry.mapId==constants[10]) {
					// Sets the target to constants[11] (209) before interacting, where step 0
					// cleared it with -1.
					setTargetId(constants[11]);
					interact(3,1);
				}
				else {
					goToMap(constants[10],-1,-1,-1);
				}
			}
			else if(u.task.step==2) {
				if(Geometry.mapId==constants[9]) {
					setTargetId(constants[12]);
					interact(4,1);
				}
				else {
					goToMap(constants[9],-1,-1,-1);
				}
			}
			break;

		case 5:
			if(u.task.step==0) {
				if(Geometry.mapId==constants[13]) {
					setTargetId(-1);
					interact(3,1);
				}
				else {
					goToMap(constants[13],-1,-1,-1);
				}
				break;
			}
			else if(u.task.step==1) {
				if(Geometry.mapId==constants[13]) {
					setTargetId(constants[14]);
					interact(54,1);
				}
				else {
					goToMap(constants[13],-1,-1,-1);
				}
			}
			break;

		case 6:
			if(u.task.step==0) {
				if(Geometry.mapId==constants[16]) {
					setTargetId(-1);
					interact(-1,1);
				}
				else {
					goToMap(constants[16],-1,-1,-1);
				}
				break;
			}
			else if(u.task.step==1) {
				// Steps 1 to 3 travel without checking the current map and then pause half a
				// second, so each call reissues the trip until the step advances.
				super.goToMap(2,-2,-1,-1);
				Delay.sleep(500L);
			}
			else if(u.task.step==2) {
				super.goToMap(constants[18],-2,-1,-1);
				Delay.sleep(500L);
			}
			else if(u.task.step==3) {
				super.goToMap(constants[16],-2,-1,-1);
				Delay.sleep(500L);
			}
			break;

		case 7:
			if(u.task.step==0) {
				if(Geometry.mapId==constants[18]) {
					setTargetId(-1);
					interact(-1,1);
				}
				else {
					goToMap(constants[18],-1,-1,-1);
				}
				break;
			}
			else if(u.task.step==1) {
				// Travels and opens the menu in the same call, without checking that the character
				// has arrived.
				super.goToMap(tx,-2,-1,-1);
				World.openNpcMenu(ty,0,0);
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			else if(u.task.step==2) {
				AC.getInstance().confirmMenu(ty,0);
				Connectivity.endDialog();
			}
			else if(u.task.step==3) {
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			else if(u.task.step==4) {
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			else if(u.task.step==5) {
				AC.getInstance().confirmMenu(ty,2);
				Connectivity.endDialog();
			}
			else if(u.task.step==6) {
				World.openNpcMenu(ty,0,0);
				AC.getInstance().confirmMenu(ty,2);
				Connectivity.endDialog();
			}
			else if(u.task.step==7) {
				AC.getInstance().confirmMenu(ty,0);
				Connectivity.endDialog();
			}
			else if(u.task.step==8) {
				AC.getInstance().confirmMenu(ty,2);
				Connectivity.endDialog();
			}
			else if(u.task.step==9) {
				AC.getInstance().confirmMenu(ty,2);
				Connectivity.endDialog();
			}
			else if(u.task.step==10) {
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			else if(u.task.step==11) {
				World.openNpcMenu(ty,0,0);
				AC.getInstance().confirmMenu(ty,0);
				Connectivity.endDialog();
			}
			else if(u.task.step==12) {
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			else if(u.task.step==13) {
				AC.getInstance().confirmMenu(ty,2);
				Connectivity.endDialog();
			}
			else if(u.task.step==14) {
				AC.getInstance().confirmMenu(ty,2);
				Connectivity.endDialog();
			}
			else if(u.task.step==15) {
				AC.getInstance().confirmMenu(ty,1);
				Connectivity.endDialog();
			}
			break;

		case 8: {
			if(u.task.step==0) {
				if(Geometry.mapId==constants[16]) {
					setTargetId(-1);
					interact(-1,1);
				}
				else {
					goToMap(constants[16],-1,-1,-1);
				}
				break;
			}
			else {
				// Any step after 0 takes this branch: it travels to the task map, selects the NPC,
				// opens the matching talk option and pauses one second.
				super.goToMap(tx,-2,-1,-1);
				World.selectNpc(ty);
				NpcMenu menu = MenuTable.npcMenus[ty];
				for(int i = 0; i < menu.options.length; i++) {
					if(menu.options[i][0].equals("Nói chuyện")) {
						World.openNpcMenu(ty,i,0);
						Connectivity.endDialog();
						Delay.sleep(1000L);
						return;
					}
				}
			}
			break;
		}

		default:
			break;
		}
	}


	@Override
	public String toString() {
		return "Auto Nhiệm Vụ 10";
	}
}
