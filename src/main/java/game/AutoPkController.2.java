package game;

public final class AutoPkController extends BotBase
{
    private boolean pending;
    private long lastMessageTime;
    private static long lastGroupTime;
    public static BotBase pendingTask;
    
    public AutoPkController() {
        super();
        this.lastMessageTime = 0L;
        this.pending = (0 != 0);
    }
    
    @Override
    public final void syncState() {
        super.prepare();
        if (Bot.pkMapId == -1 || Bot.pkX == -1 || Bot.pkY == -1) {
            Bot.pkMapId = 70;
            Bot.pkX = 1500;
            Bot.pkY = 528;
        }
        this.mapId = Bot.pkMapId;
        this.zoneId = Bot.homeZoneId;
        this.mapInfo = World.getMapInfo(Bot.pkMapId);
    }
    
    @Override
    protected final void autoPlay() {
        long amount = (Player.getInstance().experience > 0L) ? Player.getInstance().experience : Player.getInstance().timer;
        final long percent = amount * 100L / GameScreen.expTable[Player.getInstance().count];
        if ((Player.getInstance().experience > 0L && Math.abs(percent) > 15L) || (Player.getInstance().experience <= 0L && Math.abs(percent) < 0L)) {
            GameClient.getInstance().setMode(0);
            GameScreen.showMessage("\u0110\u00e3 pk xong!!");
            if (AutoPkController.pendingTask != null) {
                Connectivity.reset();
                Bot.currentTask = AutoPkController.pendingTask;
                AutoPkController.pendingTask = null;
            }
            else {
                Bot.stopTask();
            }
        }
        else if (Player.getInstance().pkPoints <= 10 && !this.pending) {
            if (BotBase.checkPending()) {
                BotBase.handlePending(true);
                BotBase.sleep(1500L);
            }
            else if (World.mapId == Bot.pkMapId && World.zoneId == Bot.pkZoneId) {
                if (Player.getInstance().posX == Bot.pkX && Player.getInstance().posY == Bot.pkY) {
                    if (System.currentTimeMillis() - AutoPkController.lastGroupTime >= 300L) {
                        final SyncVector syncVector = new SyncVector();
                        for (int i = 0; i < GameScreen.players.size(); ++i) {
                            final Player other = (Player)GameScreen.players.elementAt(i);
                            if (other.animState > 0 && Math.abs(Player.getInstance().posX - other.posX) <= 50 && Math.abs(Player.getInstance().posY - other.posY) <= 50 && syncVector.size() <= BotBase.settings.maxTargets) {
                                syncVector.addElement(other);
                                if (other.animState <= 0 || Math.abs(Player.getInstance().posX - other.posX) > 50 || Math.abs(Player.getInstance().posY - other.posY) > 50) {
                                    continue;
                                }
                                GameClient.getInstance().attack(new SyncVector(), syncVector, 2);
                                AutoPkController.lastGroupTime = System.currentTimeMillis();
                            }
                        }
                        BotBase.sleep(100L);
                    }
                    else {
                        BotBase.sleep(100L);
                    }
                }
                else {
                    GameClient.getInstance().setMode(3);
                    if (Bot.pkX != -1 && Bot.pkY != -1) {
                        Player.moveCameraTo(Bot.pkX, Bot.pkY);
                    }
                    else {
                        Bot.pkX = Player.getInstance().posX;
                        Bot.pkY = Player.getInstance().posY;
                    }
                    BotBase.sleep(500L);
                }
            }
            else {
                travelTo(Bot.pkMapId, Bot.pkZoneId, -1, -1);
            }
        }
        else {
            this.pending = (Player.getInstance().pkPoints > 6);
            if (BotBase.checkPending()) {
                BotBase.handlePending(true);
            }
            else if (World.mapId == Bot.pkMapId && World.zoneId == Bot.homeZoneId) {
                if (Player.getInstance().posX == Bot.pkX && Player.getInstance().posY == Bot.pkY) {
                    Bot.activity.idle();
                    if (System.currentTimeMillis() - this.lastMessageTime >= 30000L) {
                        Bot.chat("buon nhu cho can");
                        this.lastMessageTime = System.currentTimeMillis();
                    }
                }
                else {
                    GameClient.getInstance().setMode(3);
                    if (Bot.pkX != -1 && Bot.pkY != -1) {
                        Player.moveCameraTo(Bot.pkX, Bot.pkY);
                    }
                    else {
                        Bot.pkX = Player.getInstance().posX;
                        Bot.pkY = Player.getInstance().posY;
                    }
                    BotBase.sleep(500L);
                }
            }
            else {
                travelTo(Bot.pkMapId, Bot.homeZoneId, -1, -1);
            }
        }
    }
    
    public final String toString() {
        return "Auto pk âm";
    }
    
    public static void cinitclone() {
        AutoPkController.lastGroupTime = 0L;
    }
    
    public static void clears() {}
    
        static {
        Static.regClass(125);
        cinitclone();
    }
}
