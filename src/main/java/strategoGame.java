/**
 * Groups shared int codes for special pieces, game phases, piece locations, colours and combat
 * results.
 */
public interface strategoGame {											//values used throughout the program
	public static final int SPY = 10;
	public static final int BOMB = 11;
	public static final int FLAG = 12;
	public static final int SETUP = 21;
	public static final int PLAY = 22;
	public static final int BOARD = 23;
	public static final int TRAY = 24;
	public static final int BLUE = 25;
	public static final int RED = 26;
	
	public static final int ATT_WINS = 27;
	public static final int DEF_WINS = 28;
	public static final int NO_COMBAT = 29;
	
	/**
	 * WITHIN and OUTSIDE are passed to potPlaceAllowed as a mode argument together with a point
	 * and a distance.
	 */
	public static final int WITHIN = 30;
	public static final int OUTSIDE = 31;
}
