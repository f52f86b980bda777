/**
 * An effect attached to a unit that eases toward the unit's weapon or target (the unit's
 * camera, and its skill particle).
 */
public final class SmoothCamera 
{

	public int x;
	public int y;
	
	private int targetX;
	private int targetY;
	/**
	 * The owning unit. update aims at its mainWeapon or target and clears its camera field on
	 * detach.
	 */
	private Unit target;
	private static int[] frameIndex;
	private static int[] frameOffsets;
	private static byte[] flagTable;
	private static int[] constTable;
	/**
	 * Starts at 0. update lowers it by 1 each step while it is positive.
	 */
	public int layer = constTable[ 0 ];
	private LookupTable sprites = null;
	/**
	 * Velocities carry a remainder between steps. Each step adds the acceleration, moves by
	 * velocity >> shift, then keeps only the low four bits (mask 15).
	 */
	private int velocityX;
	private int velocityY;
	private int accelerationX;
	private int accelerationY;

	static
	{
		Static.regClass( 127 );
		// cinitclone must run here, because the layer initializer and every method index into
		// constTable.
		cinitclone();
	}

	private static final boolean isGreater( int a, int b )
	{
		return a > b;
	}

	private static final boolean isPositive( int value )
	{
		return value > 0;
	}

	public final void paint( ScaledGraphics g )
	{
		// dy is negated before arctan. The result is matched against the ascending frameIndex
		// bounds 0, 15, 37 … 345, 370.
		int direction = TrigUtil.arctan( targetX - x, -( targetY - y ) );
		
		int dirIndex = constTable[ 0 ];
		
		
		// Finds the first i with frameIndex[i] <= direction <= frameIndex[i+1], for i from 0 to
		// 16. A match at 16 (345 to 370) and no match both fall back to 0. Shared bounds such as
		// 15 go to the lower range. Example: direction 100 lies in 75 to 105, giving i = 4,
		// flagTable[4] = 0 and frameOffsets[4] = 6.
		for( ; ; dirIndex++ ) {

			// no range matched
			if ( isGreaterOrEqual( dirIndex, frameIndex.length - constTable[ 9 ] ) ) {
				dirIndex = constTable[ 0 ];
				break;
			}

			// each entry and the next one bound a direction range
			if( isGreaterOrEqual( direction, frameIndex[ dirIndex ] )
					&& isLessOrEqual( direction, frameIndex[ dirIndex + constTable[ 9 ] ] ) ) {

				if ( isGreaterOrEqual( dirIndex, constTable[ 10 ] ) ) {
					dirIndex = constTable[ 0 ];
				}
				
				break;
				
			}
		}
		

		// dirIndex is at most 15 here, within frameOffsets' 16 entries. flagTable picks which
		// sprite in sprites.values is drawn.
		Renderer.drawSprite( g, sprites.values[ flagTable[ dirIndex ] ], x, y, frameOffsets[ dirIndex ], constTable[ 3 ] );
	}
	
	public final void update()
	{
		// With neither mainWeapon nor target present, control goes straight to the detach code
		// below.
		if ( isNotNull( target.mainWeapon ) || isNotNull( target.target ) ) {
			
			if ( isNotNull( target.mainWeapon ) ) {
				
				targetX = target.mainWeapon.posX;
				// mainWeapon takes priority over target. The aim point is a quarter of the height
				// above posY.
				targetY = target.mainWeapon.posY - target.mainWeapon.height / constTable[ 1 ];
				
			} else if ( isNotNull( target.target ) ) {
				
				targetX = target.target.posX;
				targetY = target.target.posY - target.target.height / constTable[ 1 ];
				
			}
			
			int xdiff = targetX - x;
			int ydiff = targetY - y;

			// The step divisor is a shift: 4 (divide by 16) by default, 3 when |xdiff| + |ydiff|
			// is below 60 and 2 when it is below 30, so nearer aims move faster.
			int shift = constTable[ 1 ];

			// The shift uses the distance summed over both axes, so y's gap affects how fast x
			// moves.
			if ( isLess( Math.abs( xdiff ) + Math.abs( ydiff ), constTable[ 4 ] ) ) {

				shift = constTable[ 5 ];

			} else if ( isLess( Math.abs( xdiff ) + Math.abs( ydiff ), constTable[ 2 ] ) ) {

				shift = constTable[ 3 ];

			}
			
			if ( notEquals( x, targetX ) ) {

				// A gap of 1 to 4 either way snaps the axis onto the aim. Larger gaps take an
				// eased step.
				if ( isPositive( xdiff ) && isLess( xdiff, constTable[ 6 ] ) ) {

					x = targetX;

				} else if ( isNegative( xdiff ) && isGreater( xdiff, constTable[ 7 ] ) ) {

					x = targetX;

				} else {

					// Example with y already on aim: x 0, target 100, velocity 0. acceleration =
					// 100 << 2 = 400, sum 100 gives shift 4, x becomes 400 >> 4 = 25, and velocity
					// keeps 400 & 15 = 0.
					accelerationX = ( targetX - x ) << constTable[ 5 ];
					velocityX += accelerationX;
					x += velocityX >> shift;
					velocityX &= constTable[ 8 ];

				}

			}

			if ( notEquals( y, targetY ) ) {

				if ( isPositive( ydiff ) && isLess( ydiff, constTable[ 6 ] ) ) {

					y = targetY;

				} else if ( isNegative( ydiff ) && isGreater( ydiff, constTable[ 7 ] ) ) {

					y = targetY;

				} else {

					accelerationY = ( targetY - y ) << constTable[ 5 ];
					velocityY += accelerationY;
					y += velocityY >> shift;
					velocityY &= constTable[ 8 ];

				}

			}
			
			
			
			// The box spans a quarter of the size on each side of the aim. For mainWeapon that is
			// its index and height; for target it is its width and height.
			int left = constTable[ 0 ];
			int top = constTable[ 0 ];
			int right = constTable[ 0 ];
			int bottom = constTable[ 0 ];
			
			// calculate limits
			if ( isNotNull( target.mainWeapon ) ) {
				
				// a monster's width is its index field (its first image's width)
				left = targetX - target.mainWeapon.index / constTable[ 1 ];
				right = targetX + target.mainWeapon.index / constTable[ 1 ];
				top = targetY - target.mainWeapon.height / constTable[ 1 ];
				bottom = targetY + target.mainWeapon.height / constTable[ 1 ];
				
			} else if ( isNotNull( target.target ) ) {
				
				// Here the box width comes from the unit's width and its height from baseY, each divided
				// by 4.
				left = targetX - target.target.width / constTable[ 1 ];
				right = targetX + target.target.width / constTable[ 1 ];
				top = targetY - target.target.height / constTable[ 1 ];
				bottom = targetY + target.target.height / constTable[ 1 ];
				
			}
			
			// count the layer down until it hits zero again
			if ( isPositive( layer ) ) {

				layer -= constTable[ 9 ];

			}
			
			// The camera stays attached only while layer is nonzero and the position is outside
			// the box. A layer of 0 or entering the box falls through to detach, so an unset
			// layer detaches after the first step.
			if ( isNonZero( layer ) &&
					( !isGreaterOrEqual( x, left ) || !isLessOrEqual( x, right )
					|| !isGreaterOrEqual( y, top ) || isGreater( y, bottom ) ) ) {
					return;
					}
			
		}

		// detach the camera and reset its state
		this.target.camera = null;
		// The chained assignment zeroes position, aim, velocity and acceleration, starting from x.
		velocityY = ( velocityX = ( accelerationY = ( accelerationX = ( targetY = ( targetX = y = ( x = constTable[ 0 ] ) ) ) ) ) );
		
		
		// After detaching, the unit runs think. refreshFocus runs only when active2 is set.
		target.think();
		
		if ( isNonZero( target.active2 ? 1 : 0 ) ) {
			
			target.refreshFocus();
			
		}
		
	}

	public SmoothCamera( Unit parent, LookupTable table )
	{

		target = parent;
		sprites = table;

	}

	private static final boolean isGreaterOrEqual( int a, int b )
	{
		return a >= b;
	}

	private static final boolean isNotNull( Object o )
	{
		return o != null;
	}

	private static final boolean isNonZero( int value )
	{
		return value != 0;
	}

	private static final boolean isLess( int a, int b )
	{
		return a < b;
	}

	private static final boolean isLessOrEqual( int a, int b )
	{
		return a <= b;
	}

	private static final boolean notEquals( int a, int b )
	{
		return a != b;
	}

	private static boolean isNegative( int i )
	{
		return i < 0;
	}

	public static void clears()
	{

	}

	public static void cinitclone()
	{
		initConstants();
		
		// The pattern 0, 1, 2, 1 repeats over 25 entries. paint reads only indices 0 to 15.
		byte[] flagTableInternal =  {

				( byte ) constTable[ 0 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 5 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 0 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 5 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 0 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 5 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 0 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 5 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 0 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 5 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 0 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 5 ],
				( byte ) constTable[ 9 ],
				( byte ) constTable[ 0 ]

		};
		
		flagTable = flagTableInternal;

		// 18 ascending bounds give 17 ranges. paint takes the first range that contains the
		// direction, so the order decides ties.
		int[] frameIndexInternal =  {

				constTable[ 0 ], constTable[ 8 ], constTable[ 29 ], constTable[ 30 ], constTable[ 31 ], 
				constTable[ 32 ], constTable[ 33 ], constTable[ 34 ], constTable[ 35 ], constTable[ 36 ], constTable[ 37 ], constTable[ 38 ], constTable[ 39 ], 
				constTable[ 40 ], constTable[ 41 ], constTable[ 42 ], constTable[ 43 ], constTable[ 44 ]

		};
		frameIndex = frameIndexInternal;

		// One draw offset for each range index paint can produce, 0 to 15.
		int[] frameOffsetsInternal =  {

				constTable[ 0 ], constTable[ 0 ], constTable[ 0 ], constTable[ 13 ],
				constTable[ 12 ], constTable[ 12 ], constTable[ 12 ], constTable[ 5 ],
				constTable[ 5 ], constTable[ 3 ], constTable[ 3 ], constTable[ 1 ],
				constTable[ 6 ], constTable[ 6 ], constTable[ 6 ], constTable[ 9 ]

		};
		frameOffsets = frameOffsetsInternal;

	}

	private static final void initConstants()
	{
		// Indices 29 to 44 hold the frameIndex bounds. The lower indices hold the step, snap, mask
		// and box values used in update and paint.
		constTable =  new int[ 45 ];
		constTable[ 0 ] =  0 ;
		constTable[ 1 ] =  4 ;
		constTable[ 2 ] =  60 ;
		constTable[ 3 ] =  3 ;
		constTable[ 4 ] =  30 ;
		constTable[ 5 ] =  2 ;
		constTable[ 6 ] =  5 ;
		constTable[ 7 ] =  -5 ;
		constTable[ 8 ] =  15 ;
		constTable[ 9 ] =  1 ;
		constTable[ 10 ] =  16 ;
		constTable[ 11 ] =  25 ;
		constTable[ 12 ] =  6 ;
		constTable[ 13 ] =  7 ;
		constTable[ 14 ] =  8 ;
		constTable[ 15 ] =  9 ;
		constTable[ 16 ] =  10 ;
		constTable[ 17 ] =  11 ;
		constTable[ 18 ] =  12 ;
		constTable[ 19 ] =  13 ;
		constTable[ 20 ] =  14 ;
		constTable[ 21 ] =  17 ;
		constTable[ 22 ] =  18 ;
		constTable[ 23 ] =  19 ;
		constTable[ 24 ] =  20 ;
		constTable[ 25 ] =  21 ;
		constTable[ 26 ] =  22 ;
		constTable[ 27 ] =  23 ;
		constTable[ 28 ] =  24 ;
		constTable[ 29 ] =  37 ;
		constTable[ 30 ] =  52 ;
		constTable[ 31 ] =  75 ;
		constTable[ 32 ] =  105 ;
		constTable[ 33 ] =  127 ;
		constTable[ 34 ] =  142 ;
		constTable[ 35 ] =  165 ;
		constTable[ 36 ] =  195 ;
		constTable[ 37 ] =  217 ;
		constTable[ 38 ] =  232 ;
		constTable[ 39 ] =  255 ;
		constTable[ 40 ] =  285 ;
		constTable[ 41 ] =  307 ;
		constTable[ 42 ] =  322 ;
		constTable[ 43 ] =  345 ;
		constTable[ 44 ] =  370 ;

	}

}
