/**
 * Holds the state of one frame and works out two offsets plus a result value for it, either from
 * the region tables or from built-in pairs for each frame.
 */
public class Unit extends ItemBatch
{
    /**
     * Frame selector. It indexes World.slotArrays, forms the decimal key for the region maps, and
     * drives the switches. Any value must be a valid World.slotArrays index, or resolveOffset2
     * throws before choosing a layer. The largest case label is 214.
     */
    public short frameIndex3;
    /**
     * Written by resolveOffset2 as a side result alongside its return value. Each call overwrites
     * it, so read it after the call it belongs to.
     */
    private int hitCount;
    /**
     * Shared int table read by index. resolveOffset2 reads entries up to index 290, so the array
     * must hold at least 291 entries, or a path that reaches a high index throws.
     */
    private static int[] constants3;
    /**
     * Compared with constants3[5]. A match makes resolveOffset2 use layerOne and never look at
     * alternate.
     */
    public int actionState;
    
    /**
     * The element at index constants3[1] supplies the typeId used for sub-entry keys and for the
     * per-type adjustments. That element and its sprites must be non-null whenever resolveOffset2
     * reaches them.
     */
    public Crop[] units;
    public short buttonB;
    
    /**
     * Index into the frame's slot entries on a table hit. As a byte it ranges from -128 to 127,
     * and any negative value throws there.
     */
    private byte flip;
    
    /**
     * Chooses between layerTwo and layerThree, and only when actionState does not equal
     * constants3[5].
     */
    private boolean alternate;
    
    /**
     * Second side result of resolveOffset2. Like hitCount, each call overwrites it.
     */
    private int extraY;
    
    // Picks the offsets (hitCount, extraY) and the result for the current frame: a table entry when
    // one exists for the frame and the first unit's type, else fixed values per frame.
    private
    int resolveOffset2 ()
    {
        // Both fields start at constants3[0]. Every return below assigns them again, so this value
        // is left only if something throws before the first reassignment: frameIndex3 out of range
        // for World.slotArrays, a failed Region cast, or a null unit in the sub-entry lookup.
        this.hitCount = this.extraY = Unit.constants3[0];
        // Read once and shared by all three layers. It is indexed by frame, not by layer. A
        // frameIndex3 that is negative or past the array's end throws here, before any layer is
        // tried. A null element is allowed; on a table hit it only means the region's level is
        // returned.
        SlotArray slots = World.slotArrays[this.frameIndex3];
        // Layer order. A match here uses layerOne and its switch. That switch has a default and
        // returns on every path, so the later blocks never run for this state. In every other case
        // the alternate flag picks between layerTwo and layerThree.
        if (intEquals(actionState,Unit.constants3[5]))
        {
            // Keys are the decimal text of the frame. The map must be filled with keys in the same
            // String.valueOf form, or lookups miss. A frame with no entry gives null and goes to
            // the switch below.
            Region region = (Region) Region.layerOne.get(String.valueOf(this.frameIndex3));
            Region subRegion;
            // The && short-circuits, so the unit is read only when the frame has a region. The
            // sub-entry key is the decimal text of the unit's typeId. units, its element at index
            // constants3[1] and that element's sprites must all be non-null by this point. If the
            // region exists but has no entry for this type, the whole region is ignored, its level
            // included, and the switch applies.
            if (isNotNull2(region) && isNotNull2(subRegion = (Region) region.subEntries.get(String.valueOf(this.units[Unit.constants3[1]].sprites.typeId))))
            {
                // On a table hit both offsets come straight from the sub-entry. None of the
                // per-type adjustments that the switch applies are made to them.
                this.hitCount = subRegion.startY;
                this.extraY = subRegion.endY;
                // Whenever the frame has a slot array, its value wins over region.level. The level
                // is returned only when World.slotArrays holds null for this frame. The slot array
                // is consulted only on a table hit; the switch results ignore it.
                if (isNotNull2(slots))
                {
                    // flip is a byte used directly as an index, so it must lie between 0 and
                    // entries.length - 1. A negative flip throws; it does not wrap.
                    return slots.entries[this.flip].value;
                }
                return region.level;
            }
            // Fallback when the tables give nothing. Each case sets a base pair, applies the
            // shared per-type adjustment, and returns a value that depends only on the frame. The
            // same frame returns the same constants3 entry in all three layers; only the offsets
            // differ between layers.
            switch (this.frameIndex3)
            {
                // In this layer frame 2 has its own base (constants3[0], [72]), which differs from
                // the default. In layerThree, frame 2 instead uses the default's pair. Both return
                // constants3[80].
                case 2 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    // The outer test only matters if constants3[45] or [77] equals [58] or [46].
                    // Otherwise a type equal to [45] or [77] already fails both inner tests and
                    // keeps the base pair. The same guard repeats in every case of all three
                    // switches, so a change here has to be made in all of them.
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        // The two adjustments exclude each other. Worked, for a base pair (b, e):
                        // a type equal to constants3[58] ends at (b - constants3[4], e +
                        // constants3[3]), and a type equal to [46] ends at (b - constants3[19], e
                        // - constants3[3]). The two types therefore end 2 * constants3[3] apart in
                        // extraY and constants3[19] - constants3[4] apart in hitCount. The int
                        // arithmetic wraps without any check.
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    // Frame 2 and the default return the same entry, constants3[80], in every
                    // layer.
                    return Unit.constants3[80];
                }
                // default sits between labels, but Java tries every case label before falling back
                // to default, so its position changes nothing. Every case returns, so there is no
                // fall-through either.
                default :
                {
                    // Base (constants3[4], [74]). Worked: for a type equal to constants3[58],
                    // hitCount becomes constants3[4] - constants3[4] = 0, whatever that entry
                    // holds. Frames 139 and 160 of this layer share that result.
                    this.hitCount = Unit.constants3[4];
                    this.extraY = Unit.constants3[74];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[80];
                }
                // Frames 2, 11, 26, 27, 28, 137, 138, 153, 159, 188, 205 and 213 all share the
                // base (constants3[0], [72]) in this layer and differ only in the entry they
                // return.
                case 11 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    // Apart from frame 2, the default and frame 113, the listed frames return
                    // consecutive entries 251 to 290, in label order. The same mapping holds in
                    // the other two switches, so a frame's return entry must match across all
                    // three.
                    return Unit.constants3[251];
                }
                // Frames 23, 24, 112, 124 and 152 share the base (constants3[3], [140]) here.
                case 23 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[252];
                }
                case 24 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[253];
                }
                // Same base as frame 140, (constants3[5], [140]). The two differ only in their
                // return entry.
                case 25 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[254];
                }
                case 26 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[255];
                }
                case 27 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[256];
                }
                case 28 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[257];
                }
                case 112 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[258];
                }
                // Frames 113, 125 and 211 share the base (constants3[2], [72]) in this layer.
                case 113 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    // Frame 113 is the one exception to the 251 to 290 run. It returns
                    // constants3[45], the same entry the type guard compares typeId against, so a
                    // change to constants3[45] moves both.
                    return Unit.constants3[45];
                }
                case 124 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[259];
                }
                case 125 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[260];
                }
                // Frames 126 and 127 share the base (constants3[2], [140]) here.
                case 126 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[261];
                }
                case 127 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[262];
                }
                case 137 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[263];
                }
                case 138 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[264];
                }
                // Frame 139 has the same base pair as the default. Only its return entry,
                // constants3[265], sets it apart.
                case 139 :
                {
                    this.hitCount = Unit.constants3[4];
                    this.extraY = Unit.constants3[74];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[265];
                }
                case 140 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[266];
                }
                // Frames 146 and 214 share the base (constants3[3], [72]) in this layer.
                case 146 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[267];
                }
                // Frames 147, 149 and 151 share the base (constants3[73], [140]). In layerTwo the
                // same three frames use these two entries swapped.
                case 147 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[268];
                }
                // Frames 148 and 150 share the base (constants3[0], [140]).
                case 148 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[269];
                }
                case 149 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[270];
                }
                case 150 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[271];
                }
                case 151 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[272];
                }
                case 152 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[140];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[273];
                }
                case 153 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[274];
                }
                // Frame 158 is the only frame here with the base (constants3[73], [72]).
                case 158 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[275];
                }
                case 159 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[276];
                }
                // Base (constants3[4], [73]). Worked: a type equal to constants3[58] brings
                // hitCount to 0 and extraY to constants3[73] + constants3[3].
                case 160 :
                {
                    this.hitCount = Unit.constants3[4];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[277];
                }
                // Frames 161, 179 and 182 share the base (constants3[5], [72]).
                case 161 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[278];
                }
                // Frame 162 is the only frame in this layer whose hitCount starts at
                // constants3[74].
                case 162 :
                {
                    this.hitCount = Unit.constants3[74];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[279];
                }
                // Frame 163 starts at (constants3[72], [73]); no other frame in this layer uses
                // that pair.
                case 163 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[280];
                }
                case 179 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[281];
                }
                case 182 :
                {
                    this.hitCount = Unit.constants3[5];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[282];
                }
                // Frame 185 is the only frame here whose hitCount starts at constants3[140].
                case 185 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[283];
                }
                case 188 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[284];
                }
                case 205 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[285];
                }
                // Besides the default and frame 139, frame 210 is the only one here whose extraY
                // starts at constants3[74].
                case 210 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[74];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[286];
                }
                case 211 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[287];
                }
                // Frame 212 starts both offsets at the same entry, constants3[73].
                case 212 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[288];
                }
                case 213 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[289];
                }
                case 214 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.hitCount -= Unit.constants3[4];
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[19];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[290];
                }
            }
        }
        // Reached only when actionState did not equal constants3[5]. The flag is passed to isZero2
        // as 1 or 0. When that test passes, layerTwo is used and this block returns on every path;
        // otherwise control goes on to layerThree.
        if (isZero2(this.alternate?1:0))
        {
            // Same key rules as layerOne: the decimal frame text selects the region, and the
            // type's decimal text selects the sub-entry.
            Region region = (Region) Region.layerTwo.get(String.valueOf(this.frameIndex3));
            Region subRegion;
            // As above, a region without an entry for this type is ignored, and the switch below
            // decides.
            if ((isNotNull2(region) && isNotNull2(subRegion = (Region) region.subEntries.get(String.valueOf(this.units[Unit.constants3[1]].sprites.typeId)))))
            {
                this.hitCount = subRegion.startY;
                this.extraY = subRegion.endY;
                if (isNotNull2(slots))
                {
                    // Same slot rule as in layerOne: flip must be a valid index into entries.
                    return slots.entries[this.flip].value;
                }
                return region.level;
            }
            // This switch adjusts differently from the other two. A type equal to constants3[58]
            // moves only extraY, and a type equal to [46] takes constants3[7] from hitCount
            // instead of [19]. Return entries per frame match the other switches.
            switch (this.frameIndex3)
            {
                // Frame 2 here gives the same pair and return value as this switch's default.
                // layerOne uses (constants3[0], [72]) for it, and layerThree uses (constants3[4],
                // [74]).
                case 2 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        // Worked, for a base pair (b, e): a type equal to constants3[58] ends at
                        // (b, e + constants3[3]), and a type equal to [46] ends at (b -
                        // constants3[7], e - constants3[3]). The two end constants3[7] apart in
                        // hitCount and 2 * constants3[3] apart in extraY.
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[80];
                }
                // layerOne and layerThree use (constants3[0], [72]) for frame 11. This layer uses
                // (constants3[73], [2]), the same pair as frames 26, 27, 28, 137, 138, 153, 159,
                // 188 and 205 here.
                case 11 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[251];
                }
                // For frame 23 the other layers use (constants3[3], [140]). This layer's pair
                // (constants3[2], [73]) is shared here by frames 24, 112, 124, 125, 126 and 152.
                case 23 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[252];
                }
                case 24 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[253];
                }
                // For frame 25 the other layers use (constants3[5], [140]). Here it shares
                // (constants3[3], [73]) with frame 140.
                case 25 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[254];
                }
                case 26 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[255];
                }
                case 27 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[256];
                }
                case 28 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[257];
                }
                // For frame 112 the other layers use (constants3[3], [140]).
                case 112 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[258];
                }
                // For frame 113 the other layers use (constants3[2], [72]). This layer swaps the
                // two entries, as it also does for frame 211.
                case 113 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[45];
                }
                // For frame 124 the other layers use (constants3[3], [140]).
                case 124 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[259];
                }
                // For frame 125 the other layers use (constants3[2], [72]).
                case 125 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[260];
                }
                // For frame 126 the other layers use (constants3[2], [140]).
                case 126 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[261];
                }
                // For frame 127 the other layers use (constants3[2], [140]). This is the only
                // frame here that starts at (constants3[72], [73]).
                case 127 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[262];
                }
                case 137 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[263];
                }
                case 138 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[264];
                }
                // Frame 139 uses the default pair of the other layers, (constants3[4], [74]). Here
                // it starts at (constants3[0], [72]), which is neither this layer's default nor
                // the other layers' value.
                case 139 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[265];
                }
                // For frame 140 the other layers use (constants3[5], [140]).
                case 140 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[266];
                }
                // For frame 146 the other layers use (constants3[3], [72]). Here it starts both
                // offsets at constants3[2], as frame 214 does. Worked: a type equal to [46] ends
                // at (constants3[2] - constants3[7], constants3[2] - constants3[3]).
                case 146 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[267];
                }
                // For frames 147, 149 and 151 the other layers use (constants3[73], [140]). This
                // layer swaps the two entries.
                case 147 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[268];
                }
                // For frames 148 and 150 the other layers use (constants3[0], [140]). Here both
                // offsets start at constants3[73].
                case 148 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[269];
                }
                case 149 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[270];
                }
                case 150 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[271];
                }
                case 151 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[272];
                }
                // For frame 152 the other layers use (constants3[3], [140]).
                case 152 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[73];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[273];
                }
                case 153 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[274];
                }
                // For frame 158 the other layers use (constants3[73], [72]).
                case 158 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[275];
                }
                case 159 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[276];
                }
                // For frame 160 the other layers use (constants3[4], [73]). Worked: a type equal
                // to [46] ends here at (constants3[0] - constants3[7], constants3[0] -
                // constants3[3]).
                case 160 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[0];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[277];
                }
                // For frames 161, 179 and 182 the other layers use (constants3[5], [72]). Here all
                // three start at (constants3[3], [2]).
                case 161 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[278];
                }
                // constants3[141] is read only here. The other layers start frame 162 at
                // (constants3[74], [72]).
                case 162 :
                {
                    this.hitCount = Unit.constants3[141];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[279];
                }
                // For frame 163 the other layers use (constants3[72], [73]).
                case 163 :
                {
                    this.hitCount = Unit.constants3[74];
                    this.extraY = Unit.constants3[0];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[280];
                }
                case 179 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[281];
                }
                case 182 :
                {
                    this.hitCount = Unit.constants3[3];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[282];
                }
                // constants3[198] is read only here. The other layers start frame 185 at
                // (constants3[140], [72]).
                case 185 :
                {
                    this.hitCount = Unit.constants3[198];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[283];
                }
                case 188 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[284];
                }
                case 205 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[285];
                }
                // For frame 210 the other layers use (constants3[0], [74]).
                case 210 :
                {
                    this.hitCount = Unit.constants3[73];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[286];
                }
                // For frame 211 the other layers use (constants3[2], [72]). This layer swaps the
                // two entries.
                case 211 :
                {
                    this.hitCount = Unit.constants3[72];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[287];
                }
                // For frame 212 the other layers start both offsets at constants3[73].
                case 212 :
                {
                    this.hitCount = Unit.constants3[140];
                    this.extraY = Unit.constants3[0];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[288];
                }
                // Frame 213 keeps hitCount at the other layers' entry, constants3[0]. Its extraY
                // starts at constants3[2] instead of [72].
                case 213 :
                {
                    this.hitCount = Unit.constants3[0];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[289];
                }
                // For frame 214 the other layers use (constants3[3], [72]).
                case 214 :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[2];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[290];
                }
                // Any frame without a label gets (constants3[2], [72]) and returns constants3[80].
                // Frames that reach this point are already valid indices into World.slotArrays.
                default :
                {
                    this.hitCount = Unit.constants3[2];
                    this.extraY = Unit.constants3[72];
                    if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                    {
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                        {
                            this.extraY += Unit.constants3[3];
                        }
                        else
                        if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                        {
                            this.hitCount -= Unit.constants3[7];
                            this.extraY -= Unit.constants3[3];
                        }
                    }
                    return Unit.constants3[80];
                }
            }
        }
        // Reached only when actionState did not equal constants3[5] and the alternate test sent
        // control past layerTwo. Same key and slot rules as the other layers.
        Region region = (Region) Region.layerThree.get(String.valueOf(this.frameIndex3));
        Region subRegion;
        // A region without an entry for this type is ignored here too, and the switch below
        // decides.
        if (isNotNull2(region) && isNotNull2(subRegion = (Region) region.subEntries.get(String.valueOf(this.units[Unit.constants3[1]].sprites.typeId))))
        {
            this.hitCount = subRegion.startY;
            this.extraY = subRegion.endY;
            if (isNotNull2(slots))
            {
                // Same slot rule: flip must be a valid index into entries.
                return slots.entries[this.flip].value;
            }
            return region.level;
        }
        // This switch repeats layerOne's base pairs, adjustments and returns for every frame
        // except frame 2. Keep the two in step when either changes.
        switch (this.frameIndex3)
        {
            // Here frame 2 matches the default below in every step, so its result is
            // (constants3[4], [74]) with return constants3[80]. layerOne instead starts frame 2 at
            // (constants3[0], [72]).
            case 2 :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    // Same adjustment as layerOne. Worked, for a base pair (b, e): a [58] type
                    // ends at (b - constants3[4], e + constants3[3]), and a [46] type ends at (b -
                    // constants3[19], e - constants3[3]).
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        // For the bases of frame 2, the default, and frames 139 and 160, which all
                        // start hitCount at constants3[4], this leaves hitCount at 0.
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[80];
            }
            // As in layerOne, the default's place among the labels has no effect on which case
            // matches.
            default :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[80];
            }
            case 11 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[251];
            }
            case 23 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[252];
            }
            case 24 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[253];
            }
            case 25 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[254];
            }
            case 26 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[255];
            }
            case 27 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[256];
            }
            case 28 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[257];
            }
            case 112 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[258];
            }
            case 113 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                // Frame 113 returns constants3[45] here as well, the entry the type guard compares
                // typeId against.
                return Unit.constants3[45];
            }
            case 124 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[259];
            }
            case 125 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[260];
            }
            case 126 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[261];
            }
            case 127 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[262];
            }
            case 137 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[263];
            }
            case 138 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[264];
            }
            case 139 :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[265];
            }
            case 140 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[266];
            }
            case 146 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[267];
            }
            case 147 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[268];
            }
            case 148 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[269];
            }
            case 149 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[270];
            }
            case 150 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[271];
            }
            case 151 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[272];
            }
            case 152 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[140];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[273];
            }
            case 153 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[274];
            }
            case 158 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[275];
            }
            case 159 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[276];
            }
            case 160 :
            {
                this.hitCount = Unit.constants3[4];
                this.extraY = Unit.constants3[73];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[277];
            }
            case 161 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[278];
            }
            case 162 :
            {
                this.hitCount = Unit.constants3[74];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[279];
            }
            case 163 :
            {
                this.hitCount = Unit.constants3[72];
                this.extraY = Unit.constants3[73];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[280];
            }
            case 179 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[281];
            }
            case 182 :
            {
                this.hitCount = Unit.constants3[5];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[282];
            }
            case 185 :
            {
                this.hitCount = Unit.constants3[140];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[283];
            }
            case 188 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[284];
            }
            case 205 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[285];
            }
            case 210 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[74];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[286];
            }
            case 211 :
            {
                this.hitCount = Unit.constants3[2];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[287];
            }
            case 212 :
            {
                this.hitCount = Unit.constants3[73];
                this.extraY = Unit.constants3[73];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[288];
            }
            case 213 :
            {
                this.hitCount = Unit.constants3[0];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[289];
            }
            case 214 :
            {
                this.hitCount = Unit.constants3[3];
                this.extraY = Unit.constants3[72];
                if ((notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[45]) && notEqual(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[77])))
                {
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[58]))
                    {
                        this.hitCount -= Unit.constants3[4];
                        this.extraY += Unit.constants3[3];
                    }
                    else
                    if (intEquals(this.units[Unit.constants3[1]].sprites.typeId,Unit.constants3[46]))
                    {
                        this.hitCount -= Unit.constants3[19];
                        this.extraY -= Unit.constants3[3];
                    }
                }
                return Unit.constants3[290];
            }
        }
    }
}
