/*
 * Checks that starting the applet sets up a complete game and that Blue's random setup keeps its
 * placement rules. The first test runs JApplet1.init and inspects the resulting gameSet: piece
 * counts, two fixed Red squares, Blue kept to rows 0 to 3, empty trays, the eight lake squares and
 * PLAY mode. The second test repeats placeallPieces 20 times and checks where Blue's flag, bombs,
 * 1, 2, spy, 3s and 4s land. The blue helper collects the Blue pieces of one power for those
 * checks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class gameSetTest
{
    /**
     * The Blue pieces of that power on the board, as points.
     */
    static ArrayList<kPoint> blue(gameSet set, String power)
    {
        // Squares are scanned column by column, so get(0) on the result returns the match with the
        // lowest x.
        ArrayList<kPoint> found = new ArrayList<kPoint>();
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                piece p = set.board1.grid[x][y].piece;
                if (p != null && p.getSide().equals("Blue") && p.getPower().equals(power)) found.add(new kPoint(x, y));
            }
        }
        return found;
    }

    @Test
    public void startSetsUpBothSidesAndPlays()
    {
        JApplet1 applet = new JApplet1();
        applet.init();
        gameSet set = applet.gameSet1;

        assertEquals(40, set.board1.pieceCount("Red"));
        assertEquals(40, set.board1.pieceCount("Blue"));
        assertEquals("Fl", set.board1.grid[1][9].piece.getPower());
        assertEquals("Red", set.board1.grid[1][9].piece.getSide());
        assertEquals("1", set.board1.grid[2][6].piece.getPower());
        // Blue sits only in rows 0 to 3, so rows 4 to 9 may hold only Red pieces or nothing.
        for (int x = 0; x < 10; x++) {
            for (int y = 4; y < 10; y++) {
                piece p = set.board1.grid[x][y].piece;
                assertTrue(p == null || !p.getSide().equals("Blue"));
            }
        }
        // Both trays are 4 by 10, and all 80 squares must be empty, so every piece has left its
        // tray for the board.
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 10; y++) {
                assertEquals(null, set.trayRed.grid[x][y].piece);
                assertEquals(null, set.trayBlue.grid[x][y].piece);
            }
        }
        int[][] lakes = {{2, 4}, {3, 4}, {2, 5}, {3, 5}, {6, 4}, {7, 4}, {6, 5}, {7, 5}};
        for (int[] l : lakes) assertTrue(set.board1.grid[l[0]][l[1]].isRestricted());
        assertEquals(strategoGame.PLAY, set.getGameMode());
    }

    @Test
    public void blueSetupKeepsItsRules()
    {
        // Placement is random, so a single passing run could be luck; 20 runs make a broken rule
        // more likely to show.
        for (int run = 0; run < 20; run++) {
            gameSet set = new gameSet();
            set.placeallPieces();

            kPoint flag = blue(set, "Fl").get(0);
            int col = flag.getX();
            assertEquals(0, flag.getY());
            assertEquals("Bo", set.board1.grid[col][1].piece.getPower());
            // Edge columns skip the neighbour that would be off the board; a flag in column 0
            // checks only column 1 of row 0 and its own column in row 1.
            if (col > 0) assertEquals("Bo", set.board1.grid[col - 1][0].piece.getPower());
            if (col < 9) assertEquals("Bo", set.board1.grid[col + 1][0].piece.getPower());

            ArrayList<kPoint> bombs = blue(set, "Bo");
            assertEquals(6, bombs.size());
            boolean[] bombColumn = new boolean[10];
            for (kPoint b : bombs) {
                assertTrue(b.getY() <= 1);
                // bombColumn marks each column seen, so a second bomb in the same column fails
                // here.
                assertTrue(!bombColumn[b.getX()]);
                bombColumn[b.getX()] = true;
            }

            kPoint one = blue(set, "1").get(0);
            kPoint two = blue(set, "2").get(0);
            for (kPoint p : new kPoint[] {one, two}) {
                assertEquals(3, p.getY());
                // indexOf finds the column digit in the string; column 6 is at index 2, while
                // column 5 returns -1 and fails.
                assertTrue("2367".indexOf("" + p.getX()) >= 0);
            }
            assertTrue(one.dist(two) > 2);
            assertEquals("Sp", set.board1.grid[two.getX()][2].piece.getPower());

            ArrayList<kPoint> threes = blue(set, "3");
            for (kPoint p : threes) {
                assertTrue(p.getY() >= 2 && p.getY() <= 3);
                assertTrue("014589".indexOf("" + p.getX()) >= 0);
            }
            // Only the first two 3s found are compared.
            assertTrue(threes.get(0).dist(threes.get(1)) > 2);

            ArrayList<kPoint> fours = blue(set, "4");
            assertEquals(3, fours.size());
            for (kPoint p : fours) {
                assertTrue(p.getY() >= 1 && p.getY() <= 3);
                // p == q compares references, which skips comparing a point with itself.
                for (kPoint q : fours) assertTrue(p == q || p.dist(q) > 2);
            }
        }
    }
}
