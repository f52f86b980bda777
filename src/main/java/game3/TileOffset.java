/*
 * Picks a drawing offset for a crop from per-revision World tables according to its state, and
 * always takes its flags from World.flagTable.
 */
package game3;

public final class TileOffset
{
    int offsetX;
    int offsetY;
    int flags;

    static
    {
        Static.regClass(21);
        initStatics();
    }

    public TileOffset(Crop c)
    {
        // Blooming wins over complete, and complete over watered. A crop in none of these states
        // gets offset 0,0.
        if (c.isBlooming())
        {
            offsetX = World.bloomX[c.revision];
            offsetY = World.bloomY[c.revision];
        }
        else if (c.isComplete())
        {
            offsetX = World.completeX[c.revision];
            offsetY = World.completeY[c.revision];
        }
        else if (c.isWatered())
        {
            offsetX = World.wateredX[c.revision];
            offsetY = World.wateredY[c.revision];
        }
        else
        {
            offsetX = 0;
            offsetY = 0;
        }
        flags = World.flagTable[c.revision];
    }

    public static void initStatics()
    {
    }

    public static void clearStatics()
    {
    }

}
