package game3;

/** Represents the option menu in the game. */
public final class OptionMenu {

    /**
     * Filled by initConstants with 1, 0, 3, 4, 2 and 160 at indices 0 to 5. Index 1 doubles as
     * zero and false, and index 0 as one and true.
     */
    private static int[] constants; // Array to hold various constants for the menu
    private static OptionMenu instance; // Singleton instance of the OptionMenu
    public static boolean visible;
    public static boolean fullscreen;
    public static boolean debugMode;
    public static boolean enabled;
    /**
     * addItem keeps this list free of repeated strings. Matching always uses equals, not identity.
     */
    public SynchronizedVector itemList; // List of string items for the menu
    public SynchronizedVector entries; // List of ChatLog entries for the menu
    /**
     * Not range-checked by setSelected or setSelectedIndex. getSelected reads this index directly,
     * so it must stay within 0 to entries.size() - 1.
     */
    public int selectedIndex; // Index of the currently selected menu item

    // Static block for class initialization
    static {
        Static.regClass(142); // Register the class with the static registry
        cinitclone(); // Initialize the static constants
    }

    /**
     * Adds a new item to the item list if it does not already exist.
     *
     * @param item The item to add to the menu.
     */
    public final void addItem(String item) {
        // Loop through the item list to check if the item already exists
        int index = constants[1]; // Initialize loop variable
        while (isLess(index, this.itemList.size())) {
            // Check if the current item matches the input
            if (isNonZero(((String) this.itemList.elementAt(index)).equals(item) ? constants[0] : constants[1])) {
                return; // If a match is found, exit the method
            }
            ++index; // Increment loop variable
            "".length(); // No effect
            if ("   ".length() == 0) return; // Never true
        }
        // If no match was found, add the item to the list
        this.itemList.addElement(item);
    }

    /**
     * Removes an item from the item list if it exists.
     *
     * @param item The item to remove from the menu.
     */
    public final void removeItem(String item) {
        // Loop through the item list to find and remove the specified item
        int index = constants[1]; // Initialize loop variable
        while (isLess(index, this.itemList.size())) {
            // Check if the current item matches the input
            if (isNonZero(((String) this.itemList.elementAt(index)).equals(item) ? constants[0] : constants[1])) {
                this.itemList.removeElementAt(index); // Remove the item if found
                return; // Exit after removing the item
            }
            ++index; // Increment loop variable
            "".length(); // No effect
            if (-" ".length() > "   ".length()) return; // Never true
        }
    }

    // Utility method to check if two references point to the same object
    private static boolean isSame(Object a, Object b) {
        return a == b; // Compare the references
    }

    // Resets the singleton instance to null
    public static void reset() {
        instance = null; // Allows for re-initialization of the instance
    }

    // Utility method to check if one integer is less than another
    private static boolean isLess(int a, int b) {
        return a < b; // Return true if a is less than b
    }

    // Returns the singleton instance of the OptionMenu, creating it if necessary
    public static OptionMenu getInstance() {
        if (isNull(instance)) {
            return instance = new OptionMenu(); // Create a new instance if it doesn't exist
        }
        return instance; // Return the existing instance
    }

    // Constructor to initialize the OptionMenu with default entries
    public OptionMenu() {
        this.itemList = new SynchronizedVector(); // Initialize the item list
        this.entries = new SynchronizedVector(); // Initialize the entries list
        
        // Add default menu entries
        this.entries.addElement(new ChatLog(Strings.firstTabTexts[constants[1]], constants[1])); 
        this.entries.addElement(new ChatLog(Strings.secondTabTexts[constants[1]], constants[0])); 
        this.entries.addElement(new ChatLog(Strings.thirdTabTexts[constants[1]], constants[2])); 
        this.entries.addElement(new ChatLog(Strings.fourthTabTexts[constants[1]], constants[3])); 
        
        // Append additional lines to the third entry
        ChatLog thirdEntry = this.findEntry(Strings.thirdTabTexts[constants[1]]); 
        // The third entry gets the lines at indices 1, 2 and 3, in that order.
        thirdEntry.append(new StringBuffer("c8").append(Strings.thirdTabTexts[constants[0]]).toString()); 
        thirdEntry.append(new StringBuffer("c8").append(Strings.thirdTabTexts[constants[4]]).toString()); 
        thirdEntry.append(new StringBuffer("c8").append(Strings.thirdTabTexts[constants[2]]).toString()); 
        
        // Append additional lines to other entries
        this.findEntry(Strings.secondTabTexts[constants[1]]).append(new StringBuffer("c8").append(Strings.secondTabTexts[constants[0]]).toString()); 
        this.findEntry(Strings.fourthTabTexts[constants[1]]).append(new StringBuffer("c8").append(Strings.fourthTabTexts[constants[0]]).toString()); 
        this.findEntry(Strings.firstTabTexts[constants[1]]).append(new StringBuffer("c8").append(Strings.firstTabTexts[constants[0]]).toString()); 
    }

    // Initializes the constants array used for menu options
    private static void initConstants() {
        constants = new int[6]; // Create an array of size 6 for constants
        constants[0] = " ".length(); // Length of one space: 1
        constants[1] = (114 ^ 87 ^ (197 ^ 184)) & ~(44 ^ 126 ^ (112 ^ 122)); // Evaluates to 0
        constants[2] = "   ".length(); // Set the third constant to length of 3
        constants[3] = (20 ^ 27) & ~(61 ^ 54); // Evaluates to 4
        constants[4] = "  ".length(); // Set the fifth constant to length of 2
        // 124 + 105 - 89 + 20 is 160.
        constants[5] = 124 + 105 - 89 + 20; // Line width used when splitting text
    }

    /**
     * Adds an option to the specified entry in the menu.
     *
     * @param key The key for the entry to which the option should be added.
     * @param label The label for the option.
     * @param description The text description for the option.
     */
    public final void addOption(String key, String label, String description) {
        ChatLog entry; // Variable to hold the current ChatLog entry

        // Find the entry associated with the given key
        if (isNull(entry = this.findEntry(key))) {
            entry = this.createEntry(key); // Create a new entry if none exists
        }

        // Assign local variables to the provided parameters
        String text = description;
        String name = label;
        ChatLog target = entry; // Entry associated with the current ChatLog
        
        // Initialize a flag to indicate selection
        int scrollAfter = constants[1];
        
        // Check whether the target entry is selected and scrolled to its last item
        if (isNonZero(World.chatOpen ? constants[0] : constants[1]) 
            && isSame(getInstance().getSelected(), target) 
            && isEqual(World.chatScroll, target.items.size() - constants[0])) {
            scrollAfter = constants[0]; // Update the selection flag
        }

        // Add the label to the ChatLog entry
        target.items.addElement(new StringBuffer("c3@").append(name).toString());

        // Split the description into lines and add them to the ChatLog entry
        SynchronizedVector lines = Fonts.defaultFont.splitLines(text, constants[5]);
        int lineIndex = constants[1]; // Loop index for lines
        while (isLess(lineIndex, lines.size())) {
            target.items.addElement(new StringBuffer("c0").append(lines.elementAt(lineIndex)).toString());
            ++lineIndex; // Increment loop index
            "".length(); // No effect
            if (null != null) return; // This line will never execute due to the condition being false
        }

        // Scroll to the end if the flag was set
        if (isNonZero(scrollAfter)) {
            // This keeps a reader who was already at the bottom of the selected entry at the new
            // bottom. Anyone scrolled higher is left where they were.
            World.getInstance().scrollToEnd();
        }

        // Trim the ChatLog entry
        target.trim();
    }

    // Checks if the item list contains a specific string
    public final boolean containsItem(String item) {
        int index = constants[1]; // Initialize loop variable
        while (isLess(index, this.itemList.size())) {
            // Check if the current item matches the input
            if (isNonZero(((String) this.itemList.elementAt(index)).equals(item) ? constants[0] : constants[1])) {
                // constants[0] is 1, so this returns true. The final return returns false the same
                // way.
                return constants[0] != 0; // Return true if a match is found
            }
            ++index; // Increment loop variable
            "".length(); // No effect
            if (" ".length() == 0) return ((95 ^ 104) & ~(51 ^ 4)) != 0; // Never true
        }
        return constants[1] != 0; // If no match was found, return false
    }

    // Selects the next entry in the list
    public final void selectNext() {
        this.selectedIndex += constants[0]; // Increment the selected index
        // Moving past the last entry wraps to 0. With an empty list the bound is -1, so the index
        // still becomes 0.
        if (isGreater(this.selectedIndex, this.entries.size() - constants[0])) {
            this.selectedIndex = constants[1]; // Wrap around to the first entry if beyond the last
        }
    }

    // Creates a new ChatLog entry with the specified label
    public final ChatLog createEntry(String label) {
        // The entry is appended to the end without checking labels. addOption only calls this
        // after findEntry has returned null.
        ChatLog entry = new ChatLog(label, constants[4]); // Create a new ChatLog entry

        // Add a notice line unless it is hidden
        if (isZero(Config2.hideNewTabText ? constants[0] : constants[1])) {
            entry.append(new StringBuffer("c2").append(Strings.newTabText).toString()); // Append notice
        }

        this.entries.addElement(entry); // Add the new entry to the list
        return entry; // Return the newly created entry
    }

    // Selects the previous entry in the list
    public final void selectPrevious() {
        this.selectedIndex -= constants[0]; // Decrement the selected index
        if (isNegative(this.selectedIndex)) {
            // Moving below 0 wraps to the last entry.
            this.selectedIndex = this.entries.size() - constants[0]; // Wrap around to the last entry if below the first
        }
    }

    // Returns the currently selected ChatLog entry
    public final ChatLog getSelected() {
        return (ChatLog) this.entries.elementAt(this.selectedIndex); // Retrieve the entry at the selected index
    }

    // Utility method to check if one integer is greater than another
    private static boolean isGreater(int a, int b) {
        return a > b; // Return true if a is greater than b
    }

    // Utility method to check if an integer is negative
    private static boolean isNegative(int value) {
        return value < 0; // Return true if value is less than zero
    }

    // Utility method to check if two integers are equal
    private static boolean isEqual(int a, int b) {
        return a == b; // Return true if a equals b
    }

    // Utility method to check if an object is null
    private static boolean isNull(Object value) {
        return value == null; // Return true if value is null
    }

    // Utility method to check if an integer is zero
    private static boolean isZero(int value) {
        return value == 0; // Return true if value is zero
    }

    // Sets the selected index to the provided entry
    public final void setSelected(ChatLog entry) {
        this.selectedIndex = this.entries.indexOf(entry); // Update selected index based on the entry
    }

    // Finds a ChatLog entry by its label
    public final ChatLog findEntry(String label) {
        int index = constants[1]; // Loop index variable
        while (isLess(index, this.entries.size())) {
            ChatLog entry; // Variable to hold the current ChatLog entry
            if (isNonZero((entry = (ChatLog) this.entries.elementAt(index)).label.equals(label) ? constants[0] : constants[1])) {
                return entry; // Return the entry if found
            }
            ++index; // Increment loop index
            "".length(); // No effect
            if (null != null) return null; // This line will never execute due to the condition being false
        }
        // Callers get null for an unknown label. addOption relies on this to create the entry.
        return null; // Return null if no entry is found
    }

    // Initializes the static constants
    public static void cinitclone() {
        initConstants(); // Initialize constants for the menu
    }

    // Sets the selected index to the provided value
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index; // Update the selected index
    }

    // Selects the last entry in the list
    public final void selectLast() {
        this.selectedIndex = this.entries.size() - constants[0]; // Set to the index of the last entry
    }

    // Utility method to check if an integer is non-zero
    private static boolean isNonZero(int value) {
        return value != 0; // Return true if value is not zero
    }

    public static void clears() {
    }
}
