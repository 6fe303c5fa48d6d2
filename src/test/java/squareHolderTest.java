/*
 * Checks board and tray behaviour by sending mouse presses to squares and by calling board.move
 * directly: selecting, refused and accepted moves, pieces that never move, scouts moving far,
 * combat and rank comparison. click fires a press on one square; position builds a hand-made game
 * with chosen pieces, restricted lake squares and PLAY mode. move loads the piece buffer as a
 * click would, then returns the combat result of board.move. wins compares two new pieces through
 * strategoUtils.attackerWins.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class squareHolderTest
{
    static void click(squareHolder h, int x, int y)
    {
        square s = h.grid[x][y];
        // dispatchEvent runs the square's listeners before click returns, so asserts can follow at
        // once; the press is at (1, 1) with one click and no modifiers.
        s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
    }

    /**
     * Creates the pieces in their trays, then places them on the board as placeallPieces does;
     * each entry is power, side, x, y.
     */
    static gameSet position(Object[][] pieces)
    {
        gameSet set = new gameSet();
        for (Object[] p : pieces) {
            (p[1].equals("Red") ? set.trayRed : set.trayBlue).createAndPlacePiece((String) p[0], (String) p[1]);
        }
        // This loop runs only after every piece has been created in its tray.
        for (Object[] p : pieces) set.initPlacePiece((String) p[0], (String) p[1], (Integer) p[2], (Integer) p[3]);
        // These are the same eight lake squares the first gameSet test expects to be restricted.
        for (int x : new int[] {2, 3, 6, 7}) {
            set.board1.setRestricted(x, 4);
            set.board1.setRestricted(x, 5);
        }
        set.setGameMode(strategoGame.PLAY);
        return set;
    }

    static int move(gameSet set, int xOrg, int yOrg, int xDest, int yDest)
    {
        set.board1.setPieceBuffer(set.board1.grid[xOrg][yOrg].piece, xOrg, yOrg, set.board1);
        return set.board1.move(xOrg, yOrg, xDest, yDest);
    }

    @Test
    public void clicksMoveOnePieceOneStep()
    {
        gameSet set = new gameSet();
        set.placeallPieces();
        board b = set.board1;
        piece seven = b.grid[0][6].piece;

        click(b, 0, 6);
        assertSame(seven, set.getPieceBuffer());
        assertEquals(Color.green, seven.getForeground());
        // Refused: two squares, diagonal, onto an own piece, and the 1 into a lake.
        click(b, 0, 4);
        click(b, 0, 6);
        click(b, 1, 5);
        click(b, 0, 6);
        click(b, 1, 6);
        click(b, 2, 6);
        // After each refused move the selection is dropped, which is why the 7 is clicked again
        // before each new try.
        click(b, 2, 5);
        assertSame(seven, b.grid[0][6].piece);
        assertEquals("1", b.grid[2][6].piece.getPower());
        assertNull(set.getPieceBuffer());

        click(b, 0, 6);
        click(b, 0, 5);
        assertSame(seven, b.grid[0][5].piece);
        assertNull(b.grid[0][6].piece);
        assertNull(set.getPieceBuffer());
        // A completed move clears the buffer and resets the highlight from green to red.
        assertEquals(Color.red, seven.getForeground());

        // A lake square cannot be selected; it holds a piece of power "X".
        click(b, 2, 4);
        assertNull(set.getPieceBuffer());
        assertEquals("X", b.grid[2][4].piece.getPower());
    }

    @Test
    public void bombFlagAndTrayPiecesStay()
    {
        gameSet set = position(new Object[][] {{"Bo", "Red", 4, 6}, {"Fl", "Red", 5, 6}});
        set.trayRed.createAndPlacePiece("5", "Red");
        assertEquals(strategoGame.NO_COMBAT, move(set, 4, 6, 4, 5));
        assertEquals(strategoGame.NO_COMBAT, move(set, 5, 6, 5, 5));
        assertEquals("Bo", set.board1.grid[4][6].piece.getPower());
        assertEquals("Fl", set.board1.grid[5][6].piece.getPower());

        click(set.trayRed, 0, 0);
        assertNull(set.getPieceBuffer());
        // A board piece right of the tray's width to a tray square, or a tray piece to the board:
        // nothing moves.
        click(set.board1, 5, 6);
        click(set.trayRed, 0, 0);
        assertEquals("Fl", set.board1.grid[5][6].piece.getPower());
        // Clicking a tray square selects nothing, so the tray piece is put in the buffer directly.
        set.setPieceBuffer(set.trayRed.grid[0][0].piece, 0, 0, set.trayRed);
        click(set.board1, 0, 5);
        assertNull(set.board1.grid[0][5].piece);
    }

    @Test
    public void scoutsGoFarButNotThroughLakesOrPieces()
    {
        gameSet set = position(new Object[][] {
            {"9", "Red", 4, 5}, {"9", "Red", 8, 9}, {"5", "Red", 4, 7}, {"5", "Blue", 0, 5},
            {"5", "Blue", 9, 5}, {"5", "Blue", 4, 3}, {"5", "Blue", 4, 1}, {"5", "Blue", 4, 9}});
        board b = set.board1;
        click(b, 8, 9);
        // The first click on (8, 0) completes the nine-square move up the empty column 8; the
        // second selects the scout again for a move along row 0.
        click(b, 8, 0);
        click(b, 8, 0);
        click(b, 0, 0);
        assertEquals("9", b.grid[0][0].piece.getPower());

        // From (4, 5): the Blue 5 at (4, 3) blocks (4, 1), the Red 5 at (4, 7) blocks (4, 9), and
        // the lakes in row 5 block (0, 5), (9, 5) and (1, 5).
        assertFalse(b.isLegalPlacement(4, 5, 4, 1));
        assertFalse(b.isLegalPlacement(4, 5, 4, 9));
        assertFalse(b.isLegalPlacement(4, 5, 0, 5));
        assertFalse(b.isLegalPlacement(4, 5, 9, 5));
        assertFalse(b.isLegalPlacement(4, 5, 1, 5));
    }

    @Test
    public void attackLoserGoesHome()
    {
        gameSet set = position(new Object[][] {{"5", "Red", 4, 7}, {"6", "Blue", 4, 6}, {"3", "Blue", 4, 5}});
        board b = set.board1;
        piece five = b.grid[4][7].piece;
        piece six = b.grid[4][6].piece;
        piece three = b.grid[4][5].piece;

        // The 5 outranks the 6, so the 6 goes to the first square of Blue's tray and the 5 takes
        // its square.
        assertEquals(strategoGame.ATT_WINS, move(set, 4, 7, 4, 6));
        assertSame(six, set.trayBlue.grid[0][0].piece);
        assertSame(five, b.grid[4][6].piece);
        assertNull(b.grid[4][7].piece);

        // The 3 outranks the 5, so the attacker goes to Red's tray and the defender keeps its
        // square.
        assertEquals(strategoGame.DEF_WINS, move(set, 4, 6, 4, 5));
        assertSame(five, set.trayRed.grid[0][0].piece);
        assertSame(three, b.grid[4][5].piece);
        assertNull(b.grid[4][6].piece);
    }

    static boolean wins(String attack, String defend)
    {
        return strategoUtils.attackerWins(new piece(attack, "Red"), new piece(defend, "Blue"));
    }

    @Test
    public void attackerWinsByRank()
    {
        // Lower numbers win and a tie goes to the attacker; only the 8 here beats a bomb; the spy
        // beats the 1 only when it attacks, and any attacker takes the flag.
        assertTrue(wins("3", "5"));
        assertFalse(wins("5", "3"));
        assertTrue(wins("4", "4"));
        assertTrue(wins("8", "Bo"));
        assertFalse(wins("1", "Bo"));
        assertTrue(wins("Sp", "1"));
        assertFalse(wins("Sp", "2"));
        assertTrue(wins("1", "Sp"));
        assertTrue(wins("Sp", "Fl"));
    }
}
