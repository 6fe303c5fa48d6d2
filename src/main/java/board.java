/**
 * Board version of squareHolder. It reports BOARD so moves are accepted on it, counts one side's
 * pieces, and turns chosen cells into lakes.
 */
public class board extends squareHolder implements strategoGame {

    public board()
    {
        super();
    }

    public board(int sqHigh, int sqWide)
    {
        super(sqHigh, sqWide);
    }

    /**
     * Only holders reporting BOARD accept moves; trays report TRAY.
     */
    public int holderType()
    {
        return BOARD;
    }

    /**
     * Matches the side by exact string comparison over every cell. Lake markers have side Black,
     * so they never count toward Red or Blue.
     */
    public int pieceCount(String side)
    {
        int pieceCount = 0;
        piece lpiece;
        for (int xVal = 0; xVal < (squaresWide); xVal++) {
            for (int yVal = 0; yVal < (squaresHigh); yVal++) {
                lpiece = grid[xVal][yVal].piece;
                if(lpiece != null && lpiece.getSide().compareTo(side) == 0){
                    pieceCount++;
                }
            }
        }
        return pieceCount;
    }

    void setRestricted(int x, int y)
    {
        grid[x][y].setRestricted();
    }
}
