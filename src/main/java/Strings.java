/**
 * UI labels of the current language (also read as Texts and Tasks). load() fills every label for
 * Strings.language: 0 is Vietnamese, 1 (the default) is English.
 */
public final class Strings {

    /** Index of the current language into languages; applied by load(). */
    public static int language = 1;
    /** Language names, one row each on the language screen. */
    public static String[] languages = { "Ti\u1ebfng Vi\u1ec7t", "English" };

    public static String languageTitle;
    public static String select;
    public static String exit;
    public static String okLabel;
    public static String backLabel;
    public static String HEAD_LABEL;
    public static String nameLabel;
    public static String queue;
    public static String defaultMessage;
    public static String waitText;
    public static String mapScreen;
    public static String noPathText;
    public static String unknownLabel;
    public static String promptLabel;
    public static String prefixLabel;
    public static String suffixLabel;
    public static String itemMovedText;
    public static String itemChangedText;
    public static String itemChangedSeparator;
    public static String newChatNotice;
    public static String chatLabel;
    public static String stopLabel;
    public static String chatSendLabel;
    public static String chatCloseLabel;
    public static String chatCloseActiveLabel;
    public static String homeLabel;
    public static String removeLabel;
    public static String footerLabel;
    public static String endLabel;
    public static String userLabel;
    public static String passwordLabel;
    public static String serverLabel;
    public static String editLabel;
    public static String disconnectedText;
    public static String notSet;
    public static String months;
    public static String weeks;
    public static String days;
    public static String hours;
    public static String minutes;
    /** Chat tabs: [0] the tab name (the four names differ), then the intro lines. */
    public static String[] channelInfo0;
    public static String[] channelInfo1;
    public static String[] channelInfo3;
    public static String[] channelInfo4;
    /** Monster titles by rank; [0] draws nothing. */
    public static String[] labels;
    public static String[] typeNames;
    /** Styles per character type; every row has 4 entries. */
    public static String[][] styleNames;
    public static String[] createCharRows;
    /** [0] joins value and place, [1]..[6] name line types 0..5 ([1] and [5] follow the name without a space). */
    public static String[] scriptLabels;
    /** Character-list captions: [0] name, [1] level. */
    public static String[] statNames;

    static {
        // The language field is set before this block runs, so the first fill is always in English
        // (language 1). Setting Strings.language from outside first loads the class, so a change
        // of language takes effect only after load() is called again.
        cinitclone();
    }

    public static void cinitclone() {
        // Does nothing but load(), so calling cinitclone again re-reads every label in the current
        // language.
        load();
    }

    /**
     * Sets every label to the text of the current language.
     */
    public static void load() {
        // Each pick call takes the English text first and the Vietnamese text second, whatever the
        // order of the languages array.
        languageTitle = pick("Language", "Ng\u00f4n ng\u1eef");
        select = pick("Select", "Ch\u1ecdn");
        exit = pick("Exit", "Tho\u00e1t");
        // okLabel is "OK" in both languages. The OK command that TextField puts on the native box
        // therefore carries the same label whichever language is loaded.
        okLabel = "OK";
        backLabel = pick("Back", "Tr\u1edf v\u1ec1");
        // HEAD_LABEL is also "OK" in both languages.
        HEAD_LABEL = "OK";
        nameLabel = pick("Name", "T\u00ean");
        queue = pick("Next", "Ti\u1ebfp");
        defaultMessage = pick("Please wait...", "Xin ch\u1edd...");
        // waitText is the same String object as defaultMessage, so both change together on every
        // load.
        waitText = defaultMessage;
        mapScreen = pick("Loading...", "\u0110ang t\u1ea3i...");
        noPathText = pick("Cannot reach target", "Kh\u00f4ng \u0111\u1ebfn \u0111\u01b0\u1ee3c \u0111\u00edch");
        unknownLabel = pick("Press fire", "B\u1ea5m b\u1eafn");
        promptLabel = pick("Choose", "Ch\u1ecdn");
        prefixLabel = pick("Follower of", "\u0110\u1ec7 t\u1eed c\u1ee7a");
        // suffixLabel is the empty string in both languages.
        suffixLabel = "";
        itemMovedText = pick("Moved", "\u0110\u00e3 chuy\u1ec3n");
        itemChangedText = pick("Exchanged", "\u0110\u00e3 \u0111\u1ed5i");
        itemChangedSeparator = pick("for", "l\u1ea5y");
        newChatNotice = pick("New conversation", "Cu\u1ed9c tr\u00f2 chuy\u1ec7n m\u1edbi");
        chatLabel = pick("Chat", "Tr\u00f2 chuy\u1ec7n");
        stopLabel = pick("Stop", "D\u1eebng");
        chatSendLabel = pick("Send", "G\u1eedi");
        chatCloseLabel = pick("Delete", "X\u00f3a");
        chatCloseActiveLabel = pick("Close", "\u0110\u00f3ng");
        // homeLabel copies select, so it must be assigned after select. Moved above it, homeLabel
        // would keep the text of the previous load, or null on the first one.
        homeLabel = select;
        removeLabel = pick("Close channel", "\u0110\u00f3ng k\u00eanh");
        footerLabel = pick("New channel", "K\u00eanh m\u1edbi");
        endLabel = pick("Channel options", "T\u00f9y ch\u1ecdn k\u00eanh");
        userLabel = pick("Username", "T\u00ean \u0111\u0103ng nh\u1eadp");
        passwordLabel = pick("Password", "M\u1eadt kh\u1ea9u");
        serverLabel = pick("Server", "M\u00e1y ch\u1ee7");
        editLabel = pick("Edit", "S\u1eeda");
        disconnectedText = pick("Disconnected", "M\u1ea5t k\u1ebft n\u1ed1i");
        notSet = pick("Not set", "Ch\u01b0a \u0111\u1eb7t");
        months = pick("months", "th\u00e1ng");
        weeks = pick("weeks", "tu\u1ea7n");
        days = pick("days", "ng\u00e0y");
        hours = pick("hours", "gi\u1edd");
        minutes = pick("minutes", "ph\u00fat");
        // Each chat tab array starts with the tab name, followed by its intro lines. channelInfo0,
        // 1 and 4 have one intro line each, while channelInfo3 has three.
        channelInfo0 = new String[] { pick("All", "Chung"), pick("Messages to everyone appear here.", "Tin nh\u1eafn chung hi\u1ec7n \u1edf \u0111\u00e2y.") };
        channelInfo1 = new String[] { pick("Team", "\u0110\u1ed9i"), pick("Team messages appear here.", "Tin nh\u1eafn \u0111\u1ed9i hi\u1ec7n \u1edf \u0111\u00e2y.") };
        channelInfo3 = new String[] { pick("News", "Tin t\u1ee9c"), pick("Welcome.", "Ch\u00e0o m\u1eebng."),
                pick("Pick a tab to switch channel.", "Ch\u1ecdn th\u1ebb \u0111\u1ec3 \u0111\u1ed5i k\u00eanh."),
                pick("Select a tab to write.", "Ch\u1ecdn th\u1ebb \u0111\u1ec3 vi\u1ebft.") };
        channelInfo4 = new String[] { pick("Friends", "B\u1ea1n b\u00e8"), pick("Friend messages appear here.", "Tin nh\u1eafn b\u1ea1n b\u00e8 hi\u1ec7n \u1edf \u0111\u00e2y.") };
        // Rank 0 maps to an empty string, so a rank-0 monster gets no title. Ranks 1 to 3 are the
        // only other valid indexes.
        labels = new String[] { "", pick("Elite", "Tinh anh"), pick("Champion", "Th\u1ee7 l\u0129nh"), pick("Boss", "Tr\u00f9m") };
        typeNames = new String[] { pick("Type 1", "Lo\u1ea1i 1"), pick("Type 2", "Lo\u1ea1i 2") };
        String style = pick("Style ", "Ki\u1ec3u ");
        // String plus int concatenation gives, for example, "Style " + 1 = "Style 1" (or "Kiểu
        // 1"). There is one row per entry of typeNames (two), and each row holds four styles.
        styleNames = new String[][] { { style + 1, style + 2, style + 3, style + 4 }, { style + 1, style + 2, style + 3, style + 4 } };
        // This reuses nameLabel, so it must run after nameLabel is set. statNames below depends on
        // the same order.
        createCharRows = new String[] { nameLabel, pick("Type", "Lo\u1ea1i"), pick("Style", "Ki\u1ec3u") };
        // Entries [1] " needs" and [5] " reach" carry their own leading space, so the caller
        // appends them straight after a name. The other entries are used without one.
        scriptLabels = new String[] { pick("at", "t\u1ea1i"), pick(" needs", " c\u1ea7n"), pick("kill", "di\u1ec7t"), pick("collect", "nh\u1eb7t"),
                pick("bring", "mang"), pick(" reach", " \u0111\u1ebfn"), pick("use", "d\u00f9ng") };
        statNames = new String[] { nameLabel, pick("Level", "C\u1ea5p") };
    }

    /**
     * Only language 0 selects Vietnamese. Any other value, including ones outside languages such
     * as 2 or -1, falls through to English, so an out-of-range index never throws here.
     */
    private static String pick(String english, String vietnamese) {
        if (language == 0) {
            return vietnamese;
        }
        return english;
    }

    /**
     * clears does nothing. The labels stay set until the next load().
     */
    public static void clears() {
    }
}
