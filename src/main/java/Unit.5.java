public class Unit extends ItemBatch
{
	private boolean				highlighted;

	public Weapon[]				weapons;

	public boolean				active2;

	public long					timer;

	public static byte[]		data;

	public byte					team;

	public Crop[]				spareSlots;

	private UnitLink			link;

	public int[]				stats;

	public int					level;

	public boolean				autoMove2;

	public int					rank;

	private static TextRenderer[]	fontSet;

	public Equipment			equipment;

	private byte				mode;

	public long					experience;

	public Crop[]				extraPieces;

	public int					baseY;

	public short				layer;

	public short				pieceId;

	public boolean				ready;

	public Crop[]				bodyPieces;

	public boolean				locked;

	public int					extraEffect;

	public int					posY;

	public String				label;

	public int					posX;

	public short				gloveBonus;

	public Weapon				mainWeapon;

	private int					auxCounter;

	// Table of integer constants, filled elsewhere in the class
	private static int[]		constants3;

	public Unit					target;

	public Crop[]				boxList;

	public short				collisionType;

	public boolean				active3;

	public int					index;

	public Crop[]				slots;

	public byte					titleStyle;

	public short				hopCount;

	public byte					role;

	public boolean				enabled;

	public String				label2;

	private long				lastCheck;

	public Armor				bodyArmor;

	public Ability				ability;

	private int					baseOffset;

	/**
	 * Body pieces form three groups of three. Each group starts from constants3[4], loses one per
	 * empty piece, and that count is applied to all three pieces of the group, empty ones
	 * included.
	 */
	public final void recalcEquipSlots()
	{
		int i = constants3[4];
		int i2 = constants3[4];
		int i3 = constants3[4];

		if (isNull(this.bodyPieces[constants3[0]]))
		{
			i--;
		}

		if (isNull(this.bodyPieces[constants3[18]]))
		{
			i--;
		}

		if (isNull(this.bodyPieces[constants3[7]]))
		{
			i--;
		}

		applyOffset(this.bodyPieces[constants3[0]], i);

		applyOffset(this.bodyPieces[constants3[18]], i);

		applyOffset(this.bodyPieces[constants3[7]], i);

		if (isNull(this.bodyPieces[constants3[4]]))
		{
			i2--;
		}

		if (isNull(this.bodyPieces[constants3[20]]))
		{
			i2--;
		}

		if (isNull(this.bodyPieces[constants3[19]]))
		{
			i2--;
		}

		applyOffset(this.bodyPieces[constants3[4]], i2);

		applyOffset(this.bodyPieces[constants3[20]], i2);

		applyOffset(this.bodyPieces[constants3[19]], i2);

		if (isNull(this.bodyPieces[constants3[1]]))
		{
			i3--;
		}

		if (isNull(this.bodyPieces[constants3[5]]))
		{
			i3--;
		}

		if (isNull(this.bodyPieces[constants3[21]]))
		{
			i3--;
		}

		// PageRef entries under this piece whose book code equals constants3[4] get their status
		// rewritten on every call. It becomes constants3[3] when requiredType matches the current
		// slope type, and constants3[0] otherwise.
		if (isNotNull2(this.bodyPieces[constants3[3]]))
		{
			if (intEquals(this.bodyPieces[constants3[3]].requiredType,
					getSlopeType()))
			{
				if (isNotNull2(this.bodyPieces[constants3[3]].crops))
				{
					for (int i4 = constants3[0]; lessThan(i4, this.bodyPieces[constants3[3]].crops
							.size()); i4++)
					{
						PageRef pageRef = (PageRef)this.bodyPieces[constants3[3]].crops
								.elementAt(i4);

						if (intEquals(pageRef.book.code, constants3[4]))
						{
							pageRef.status = (byte)(constants3[3]);
						}
					}
				}
			}
			else if (isNotNull2(this.bodyPieces[constants3[3]].crops))
			{
				for (int i5 = constants3[0]; lessThan(i5, this.bodyPieces[constants3[3]].crops
						.size()); i5++)
				{
					PageRef pageRef2 = (PageRef)this.bodyPieces[constants3[3]].crops
							.elementAt(i5);

					if (intEquals(pageRef2.book.code, constants3[4]))
					{
						pageRef2.status = (byte)(constants3[0]);
					}
				}
			}
		}

		applyOffset(this.bodyPieces[constants3[1]], i3);

		applyOffset(this.bodyPieces[constants3[5]], i3);

		applyOffset(this.bodyPieces[constants3[21]], i3);
	}

	/**
	 * Counts items of type i in the player instance's bag, not this unit's, skipping empty slots.
	 * For example, stackable stacks of 5 and 3 plus one non-stackable item of the same type add 9
	 * to the constants3[0] start.
	 */
	public static int countBagItems(int i)
	{
		int i2 = constants3[0];
		Crop[] arr = Unit.getInstance().slots;

		for (int i3 = constants3[0]; lessThan(i3, arr.length); i3++)
		{
			if (isNull(arr[i3]))
			{
				continue;
			}

			if (intEquals(arr[i3].sprites.type, i))
			{
				// Stackable items count their quantity, others count once
				if (isTrue(arr[i3].sprites.active ? 1 : 0))
				{
					i2 += arr[i3].groupId;
				}
				else
				{
					i2++;
				}
			}
		}

		return i2;
	}

	/**
	 * Moves the bag item at bagIndex onto the unit, swapping with whatever holds the target slot.
	 * Items that are neither body nor extra items stay in the bag untouched.
	 */
	public final void equipFromBag(int bagIndex)
	{
		Crop crop;
		int index;

		if (isTrue((crop = this.slots[bagIndex]).isBodyItem() ? 1 : 0))
		{
			crop.changed = constants3[3] != 0;
			crop.state = constants3[7];

			Crop previous = this.bodyPieces[crop.sprites.slot];

			// The bag slot is emptied before the swap so the piece worn before can take it; if
			// nothing was worn, it stays null.
			this.slots[bagIndex] = null;

			// The piece worn before goes back into the freed bag slot
			if (isNotNull2(previous))
			{
				previous.state = constants3[5];
				this.bodyPieces[crop.sprites.slot] = null;
				previous.level = bagIndex;
				this.slots[bagIndex] = previous;
			}

			// For a worn piece, level is its body slot, which matches its index in bodyPieces.
			crop.level = crop.sprites.slot;
			this.bodyPieces[crop.level] = crop;

			// Rescans every worn piece to refresh gloveBonus, layer and pieceId. A field whose
			// slot is now empty keeps its old value.
			for (index = constants3[0]; lessThan(index, this.bodyPieces.length); index++)
			{
				Crop worn;

				if (isNotNull2(worn = this.bodyPieces[index]))
				{
					if (intEquals(worn.sprites.slot, constants3[3]))
					{
						this.gloveBonus = worn.sprites.partId;
					}
					else if (intEquals(worn.sprites.slot, constants3[4]))
					{
						this.layer = worn.sprites.partId;
					}
					else if (intEquals(worn.sprites.slot, constants3[18]))
					{
						this.pieceId = worn.sprites.partId;
					}
				}
			}
		}
		else if (isTrue(crop.isExtraItem() ? 1 : 0))
		{
			crop.changed = constants3[3] != 0;
			crop.state = constants3[30];
			this.slots[bagIndex] = null;

			for (index = constants3[0]; lessThan(index, this.extraPieces.length); index++)
			{
				int extraIndex;

				// The loop acts as a range check: only an extraIndex inside extraPieces is used.
				// Unlike body pieces, level keeps sprites.slot here rather than the array index.
				if (intEquals(extraIndex = crop.sprites.slot - constants3[31], index))
				{
					Crop previous;

					if (isNotNull2(previous = this.extraPieces[extraIndex]))
					{
						previous.state = constants3[30];
						this.extraPieces[extraIndex] = null;
						previous.level = bagIndex;
						this.slots[bagIndex] = previous;
					}

					crop.level = crop.sprites.slot;
					this.extraPieces[extraIndex] = crop;
					return;
				}
			}
		}
	}

	/**
	 * Moves a worn piece back to the bag. The reads are a header, two shorts, the body slot byte,
	 * the bag slot byte and a short, and must stay in this order to match the stream.
	 */
	public final void readParam(StreamPair stream)
	{
		try
		{
			readHeader(stream);

			getInstance().statPrimary = stream.getDataIn()
					.readShort();

			getInstance().statSecondary = stream.getDataIn()
					.readShort();

			Crop s = this.bodyPieces[stream.getDataIn()
					.readUnsignedByte()];

			s.state = constants3[5];

			// The bonus tied to the old body slot is reset while level still holds that slot,
			// before it is overwritten with the bag index.
			if (intEquals(s.level, constants3[3]))
			{
				this.gloveBonus = (short)(constants3[57]);
			}
			else if (intEquals(s.level, constants3[4]))
			{
				resetLayer();
			}
			else if (intEquals(s.level, constants3[18]))
			{
				clearPiece();
			}

			this.bodyPieces[s.level] = null;

			s.level = stream.getDataIn()
					.readUnsignedByte();

			getInstance().frameIndex3 = stream.getDataIn()
					.readShort();

			// The bag slot is written whatever it held. Any exception, including an empty body
			// slot, is printed and swallowed, and changes made before it stay in place.
			this.slots[s.level] = (Crop)s;

			GameScreen screen = (GameScreen)World.getScreen();

			((GameScreen)World.getScreen()).topItem = null;

			screen.midItem = null;

			World.getScreen()
					.refreshView();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			System.out.println("Char.itemBodyToBag()");
		}
	}

	/**
	 * Falls back to constants3[0] when no ability is set.
	 */
	public final int getAbilityValue()
	{
		if (isNotNull2(this.ability))
		{
			return this.ability.getValue();
		}

		return constants3[0];
	}

	/**
	 * Draws nothing when getFrames returns null. Otherwise the frame at constants3[1] is drawn
	 * constants3[4] left of i.
	 */
	public final void drawEquipIcon(ScaledGraphics graphics, int i, int i2)
	{
		int[] arr = getFrames();

		if (isNotNull2(arr))
		{
			ImageDrawer.drawImage(graphics, arr[constants3[1]],
					i - constants3[4], i2, constants3[0],
					constants3[80]);
		}
	}

	/**
	 * Moves a bag item into the box. The bag index is read before the box index. An empty bag slot
	 * changes nothing but still refreshes the view.
	 */
	public final void itemBagToBox(StreamPair stream)
	{
		try
		{
			int bagIndex = stream.getDataIn()
					.readUnsignedByte();

			int boxIndex = stream.getDataIn()
					.readUnsignedByte();

			Crop crop;

			if (isNotNull2(crop = this.slots[bagIndex]))
			{
				// Quantities of items in these two slot kinds come off World.bagTally and
				// World.bagTally2 before the item leaves the bag.
				if (intEquals(crop.sprites.slot, constants3[11]))
				{
					World.bagTally -= crop.groupId;
				}

				if (intEquals(crop.sprites.slot, constants3[48]))
				{
					World.bagTally2 -= crop.groupId;
				}

				this.slots[bagIndex] = null;

				// An empty box slot takes the item itself, with level set to boxIndex. An occupied
				// one only gains its groupId, whatever item it holds, and the moved object is not
				// kept.
				if (isNull(this.boxList[boxIndex]))
				{
					crop.level = boxIndex;
					crop.state = constants3[1];
					this.boxList[boxIndex] = crop;
				}
				else
				{
					// An occupied box slot takes the quantity of the moved item
					this.boxList[boxIndex].groupId += crop.groupId;
				}
			}

			GameScreen screen = World.getScreen();

			World.getScreen().topItem = null;

			screen.midItem = null;

			World.getScreen()
					.refreshBoxView();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			System.out.println("Char.itemBagToBox()");
		}
	}

	public final void drawNameplate(ScaledGraphics graphics)
	{
		// baseOffset is rebuilt from baseY on every call and grows upward. Each block adds its own
		// height, draws at posY minus the running total, then adds a constants3[3] gap, so the
		// order of the blocks below is the stacking order.
		this.baseOffset = this.baseY + constants3[7];

		int baseOffset = this.baseOffset;
		int i;

		if (isZero2(this.autoMove2 ? 1 : 0) && isZero2(this.active3 ? 1
				: 0) && isZero2(this.locked ? 1 : 0))
		{
			i = constants3[0];
		}
		else
		{
			i = constants3[57];
		}

		this.baseOffset = baseOffset + i;

		BuffFrame frame;

		if (isSet(this.collisionType) && isNotNull2(frame = getOrCreateFrame(this.collisionType, constants3[3] != 0)) && isTrue(frame.loaded ? 1 : 0))
		{
			this.baseOffset += frame.layerC;
		}

		// Nothing is drawn while ready is set, unless active2 is also set.
		if (!isTrue(this.ready ? 1 : 0) || isTrue(this.active2 ? 1 : 0))
		{
			int nameDrawn = constants3[0];

			if (isTrue(this.active2 ? 1 : 0))
			{
				World.getScreen();

				// Unless stateCode equals constants3[3], the name shows when mode is positive, or
				// when the unit has no equipment, target, main weapon or body armor. Otherwise a
				// fixed label chosen by menuOpen takes the name's place.
				if (isNotEqual(World.stateCode, constants3[3]))
				{
					if (isPositive(this.mode))
					{
						nameDrawn = constants3[3];

						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						if (isZero2(this.enabled ? 1 : 0))
						{
							TextRenderer.plainFont.drawText(graphics, this.label,
									this.posX, this.posY - this.baseOffset,
									constants3[4], TextRenderer.defaultColor);
						}
						else
						{
							this.fontSet[this.mode].drawText(graphics,
									this.label, this.posX, this.posY
											- this.baseOffset, constants3[4],
									TextRenderer.defaultColor);
						}

						this.baseOffset += constants3[3];
					}
					else if (isNull(this.equipment) && isNull(this.target) && isNull(this.mainWeapon) && isNull(this.bodyArmor))
					{
						nameDrawn = constants3[3];

						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						if (isZero2(this.enabled ? 1 : 0))
						{
							TextRenderer.plainFont.drawText(graphics, this.label,
									this.posX, this.posY - this.baseOffset,
									constants3[4], TextRenderer.defaultColor);
						}
						else
						{
							this.fontSet[this.mode].drawText(graphics,
									this.label, this.posX, this.posY
											- this.baseOffset, constants3[4],
									TextRenderer.defaultColor);
						}

						this.baseOffset += constants3[3];
					}
				}
				else
				{
					if (isZero2(World.getScreen().menuOpen ? 1
							: 0))
					{
						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						TextRenderer.messageFont.drawText(graphics, Strings.unknownLabel,
								this.posX, this.posY - this.baseOffset,
								constants3[4], TextRenderer.defaultColor);
					}
					else
					{
						this.baseOffset += TextRenderer.defaultFont
								.getLineHeight();

						TextRenderer.messageFont.drawText(graphics, Strings.promptLabel,
								this.posX, this.posY - this.baseOffset,
								constants3[4], TextRenderer.defaultColor);
					}

					this.baseOffset += constants3[3];
				}
			}
			else if (isNotNull2(getInstance().target) && isTrue(getInstance().target.equals(this) ? 1 : 0))
			{
				// When the player instance targets this unit, an outline is drawn first, raised by
				// constants3[7].
				nameDrawn = constants3[3];
				this.baseOffset += constants3[7];
				drawOutline(graphics, this.posX - constants3[53],
						this.posY - this.baseOffset);
				this.baseOffset += TextRenderer.defaultFont.getLineHeight();

				// With enabled set, mode indexes fontSet and must lie within it; only the active2
				// path checks that mode is positive.
				if (isZero2(this.enabled ? 1 : 0))
				{
					TextRenderer.plainFont.drawText(graphics, this.label, this.posX,
							this.posY - this.baseOffset, constants3[4],
							TextRenderer.defaultColor);
				}
				else
				{
					this.fontSet[this.mode].drawText(graphics, this.label,
							this.posX, this.posY - this.baseOffset, constants3[4],
							TextRenderer.defaultColor);
				}

				this.baseOffset += constants3[3];
			}
			else if (isTrue(this.highlighted ? 1 : 0))
			{
				nameDrawn = constants3[3];
				this.baseOffset += TextRenderer.defaultFont.getLineHeight();

				if (isZero2(this.enabled ? 1 : 0))
				{
					TextRenderer.plainFont.drawText(graphics, this.label, this.posX,
							this.posY - this.baseOffset, constants3[4], TextRenderer.defaultColor);
				}
				else
				{
					this.fontSet[this.mode].drawText(graphics, this.label,
							this.posX, this.posY - this.baseOffset, constants3[4],
							TextRenderer.defaultColor);
				}

				this.baseOffset += constants3[3];
			}

			// Matches a level equal to the negated player level, and puts the player instance's
			// label between the two labels.
			if (intEquals(this.level, -Unit.getInstance().level))
			{
				this.baseOffset += this.fontSet[this.mode].getLineHeight();
				this.fontSet[this.mode].drawText(graphics, Strings.prefixLabel + " "
						+ Unit.getInstance().label + " " + Strings.suffixLabel,
						this.posX, this.posY - this.baseOffset, constants3[4],
						TextRenderer.defaultColor);
				this.baseOffset += constants3[3];
			}

			// The title needs a non-null, non-empty label2 and a name line drawn in this call;
			// nameDrawn stays constants3[0] otherwise.
			if (isZero2(this.label2.equals("") ? 1 : 0))
			{
				if (isTrue(nameDrawn))
				{
					this.baseOffset += TextRenderer.defaultFont.getLineHeight()
							- constants3[3];

					int i2 = constants3[0];

					if (isPositive(this.titleStyle))
					{
						i2 = constants3[7];
					}

					TextRenderer.titleFont.drawText(graphics, this.label2, this.posX + i2,
							this.posY - this.baseOffset, constants3[4], TextRenderer.subtitleColor);

					// The icon's x takes off the title width divided by constants3[4], plus
					// constants3[19] less the title shift i2, so the icon follows the title when
					// titleStyle shifts it.
					if (intEquals(this.titleStyle, constants3[5]))
					{
						ImageDrawer.drawImage(
								graphics,
								constants3[125],
								this.posX
										- (TextRenderer.titleFont
												.measureText(this.label2)
												/ constants3[4] + (constants3[19] - i2)),
								this.posY - this.baseOffset + constants3[3],
								constants3[0], constants3[48]);
					}
					else if (intEquals(this.titleStyle, constants3[1]))
					{
						ImageDrawer.drawImage(
								graphics,
								constants3[126],
								this.posX
										- (TextRenderer.titleFont
												.measureText(this.label2)
												/ constants3[4] + (constants3[19] - i2)),
								this.posY - this.baseOffset + constants3[3],
								constants3[0], constants3[48]);
					}
					else if (intEquals(this.titleStyle, constants3[4]))
					{
						ImageDrawer.drawImage(
								graphics,
								constants3[127],
								this.posX
										- (TextRenderer.titleFont
												.measureText(this.label2)
												/ constants3[4] + (constants3[19] - i2)),
								this.posY - this.baseOffset + constants3[3],
								constants3[0], constants3[48]);
					}

					this.baseOffset += constants3[3];
				}
			}

			// Bounds are exclusive, so a team exactly equal to constants3[40] or constants3[33]
			// skips the team icons and falls through to the level check. Every team icon advances
			// by the height of image constants3[128].
			if (isPositive(this.team)
					&& lessThan(this.team, constants3[40]))
			{
				this.baseOffset += ImageDrawer.imageSizes[constants3[128]][constants3[1]];
				ImageDrawer.drawImage(graphics, constants3[128], this.posX, this.posY
						- this.baseOffset, constants3[0], constants3[48]);
				this.baseOffset += constants3[3];
			}
			else if (isGreater(this.team, constants3[40])
					&& lessThan(this.team, constants3[33]))
			{
				this.baseOffset += ImageDrawer.imageSizes[constants3[128]][constants3[1]];
				ImageDrawer.drawImage(graphics, constants3[129], this.posX, this.posY
						- this.baseOffset, constants3[0], constants3[48]);
				this.baseOffset += constants3[3];
			}
			else if (isGreater(this.team, constants3[33])
					&& lessThan(this.team, constants3[130]))
			{
				this.baseOffset += ImageDrawer.imageSizes[constants3[128]][constants3[1]];
				ImageDrawer.drawImage(graphics, constants3[131], this.posX, this.posY
						- this.baseOffset, constants3[0], constants3[48]);
				this.baseOffset += constants3[3];
			}
			else if (isSet(this.level))
			{
				if (isSet(this.rank))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[132]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[132], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[5]))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[133]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[133], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[4]))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[134]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[134], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[3]))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[135]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[135], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[1]))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[136]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[136], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[7]))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[137]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[137], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[18]))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[137]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[135], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (intEquals(this.role, constants3[19]))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[137]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[138], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
				else if (isPositive(this.extraEffect))
				{
					this.baseOffset += ImageDrawer.imageSizes[constants3[139]][constants3[1]];
					ImageDrawer.drawImage(graphics, constants3[139], this.posX,
							this.posY - this.baseOffset, constants3[0],
							constants3[48]);
					this.baseOffset += constants3[3];
				}
			}
		}
	}

	private static boolean intEquals(int i, int i2)
	{
		return i == i2;
	}

	private static boolean isNegative(int i)
	{
		return i < 0;
	}
}
