/*
 * Keeps a rectangular grid of square cells indexed grid[x][y], with x the column. It serves as a
 * piece tray, and through the board subclass as the playing field. Selection calls are forwarded
 * to the parent gameSet, so a holder must be inside a gameSet before clicks, moves or buffer calls
 * reach it. move checks legality with isLegalPlacement, resolves combat in PLAY mode through
 * strategoUtils.attackerWins, and sends losers back to their home tray cell with buryPiece. It
 * then clears the shared buffer as a success or a failure.
 */
import java.awt.GridLayout;

import javax.swing.JPanel;

public class squareHolder extends JPanel implements strategoGame
{

    /**
     * Column and row counts; grid indices run x below squaresWide and y below squaresHigh.
     */
    public int squaresWide;
    public int squaresHigh;
    public square[][] grid;
    String side;

    public void setSide(String side)
    {
        this.side = side;
    }

    public String getSide()
    {
        return side;
    }

    /**
     * Trays report TRAY. board overrides this, and move and isLegalPlacement refuse anything but
     * BOARD.
     */
    public int holderType()
    {
        return TRAY;
    }

    public int getGameMode()
    {
        return ((gameSet)getParent()).getGameMode();
    }

    /**
     * Puts a new piece in the first empty cell, scanning column by column, and records that cell
     * as its home. When the holder is full, no piece is created.
     */
    public void createAndPlacePiece(String power, String side)
    {
        for(int x = 0; x < squaresWide; x++){
            for (int y = 0; y < squaresHigh; y++ ){
                if (grid[x][y].getPiece() == null){
                    piece temppiece = new piece(power, side);
                    grid[x][y].setPiece(temppiece);
                    temppiece.setHome(x, y, this);
                    return;
                }
            }
        }
    }

    /**
     * Every buffer call goes to the parent gameSet, so one selection is shared by all holders in
     * it.
     */
    public void setPieceBuffer(piece p, int x, int y, squareHolder ps)
    {
        ((gameSet)getParent()).setPieceBuffer(p, x, y, ps);
    }

    public piece getPieceBuffer()
    {
        return ((gameSet)getParent()).getPieceBuffer();
    }

    public void clearPieceBufferSuccess()
    {
        ((gameSet)getParent()).clearPieceBufferSuccess();
    }
    public void clearPieceBufferFailure()
    {
        ((gameSet)getParent()).clearPieceBufferFailure();
    }

    /**
     * Height comes first: squareHolder(10, 4) is 10 rows by 4 columns.
     */
    public squareHolder(int y, int x)
    {
        super();
        squaresHigh = y;
        squaresWide = x;
        prep();
    }

    public squareHolder()
    {
        super();
        squaresWide = 10;
        squaresHigh = 10;
        prep();
    }

    private void prep()
    {
        grid = new square[squaresWide][squaresHigh];
        placePieces();

    }

    private void placePieces()
    {
        // GridLayout fills row by row, so cells are added with y outermost to put grid[x][y] at
        // column x, row y.
        setLayout(new GridLayout(squaresHigh, squaresWide));

        for (int x = 0; x < squaresWide; x++) {
            for (int y = 0; y < squaresHigh; y++) {
                grid[x][y] = new square( x, y );
            }
        }
        for (int y = 0; y < squaresHigh; y++) {
            for (int x = 0; x < squaresWide; x++) {
                add(grid[x][y]);
            }
        }

    }

    /**
     * Checks a board move from (xOrg,yOrg) to (xDest,yDest), and the origin cell must hold a
     * piece. The bounds are fixed at 0..9 to match the 10x10 board.
     */
    public boolean isLegalPlacement(int xOrg, int yOrg, int xDest, int yDest)
    {
        if (
            xOrg >9 || xOrg < 0 ||
            yOrg >9 || yOrg < 0 ||

            xDest >9 || xDest < 0 ||
            yDest >9 || yDest < 0
        )
        {
            return false;
        }

        if (holderType() != BOARD) return false;
        if (grid[xDest][yDest].restricted == true) return false;

        piece org = grid[xOrg][yOrg].piece;
        piece dest = grid[xDest][yDest].piece;


        //Destination piece is of same side as origin piece
        if ( dest != null && org.getSide().compareTo(dest.getSide()) == 0 )
        {
            return false;
        }

        //Illegal Move based on purebreed type
        if (org.power.compareTo("Bo") == 0) return false; //Bomb piece can't move
        if (org.power.compareTo("Fl") == 0) return false; //Flag piece can't move
        if (org.power.compareTo("9" ) != 0 )
        {
            // Any other movable piece steps exactly one cell orthogonally. (3,6) to (3,5) gives dx
            // 0 and dy -1, so it passes. (3,6) to (4,5) gives dx 1 and dy -1, a sum of 0, so it
            // fails.
            if ( Math.abs((xDest - xOrg)) <= 1 && Math.abs((yDest - yOrg)) <= 1 &&
                   Math.abs((xDest - xOrg) + (yDest - yOrg)) == 1
               ) return true;
            return false;
        }

        //Scout ("9' purebreed) only
        if (xDest != xOrg && yDest != yOrg) return false; //Diagonal Move
        // A 9 moves any distance in a straight line. The scan covers every cell from low to high
        // inclusive, e.g. (0,7) to (0,2) gives deltaY -5, so y runs from 2 to 7. A lake anywhere
        // in that range fails the move, as does any piece other than the mover or the target.
        int startX = xOrg;
        int startY = yOrg;
        int deltaX = xDest - startX;
        int deltaY = yDest - startY;
        int lowX, highX, lowY, highY;
        lowX  = (deltaX >= 0 ? startX : xDest);
        highX = (deltaX <  0 ? startX : xDest);
        lowY  = (deltaY >= 0 ? startY : yDest);
        highY = (deltaY <  0 ? startY : yDest);
        if (deltaX == 0){
            for(int y = lowY; y <= highY; y++){
                if (grid[lowX][y].restricted == true ){
                    //move not legal
                    //scout tried to jump pond
                    return false;
                }
                if (grid[lowX][y].piece != null ){
                    if (y != startY){
                        if ( y != yDest)
                        {
                            //move not legal
                            //jumped other piece while scouting
                            return false;
                            }
                        if ( grid[lowX][y].piece.getSide().compareTo(org.getSide()) == 0 )
                        {
                            //move not legal
                            //scout tried to attack own piece
                            return false;
                        }
                    }
                }
            }
        }
        if (deltaY == 0){
            for(int x = lowX; x <= highX; x++){
                if (grid[x][lowY].restricted == true ){
                    //move not legal
                    //scout tried to jump pond
                    return false;
                }
                if (grid[x][lowY].piece != null ){
                    if (x != startX){
                        if ( x != xDest)
                        {
                            //move not legal
                            //jumped other piece while scouting
                            return false;
                        }
                        if (grid[x][lowY].piece.getSide().compareTo(org.getSide()) == 0 )
                        {
                            //move not legal
                            //scout tried to attack own piece
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
    /**
     * Returns ATT_WINS if the attacker won, DEF_WINS if it lost, else NO_COMBAT, including illegal
     * moves and holders other than the board.
     */
    public int move(int xOrg, int yOrg, int xDest, int yDest)
    {
        // The piece is looked up in the buffered origin holder, which can differ from this holder,
        // the one clicked.
        squareHolder origin = ((gameSet)getParent()).getPieceBufferOrigin();
        piece org = origin.grid[xOrg][yOrg].piece;
        piece dest = grid[xDest][yDest].piece;

        int result = NO_COMBAT;
        // A move started or ended off the board returns here and the selection stays set.
        if (holderType() != BOARD || origin.holderType() != BOARD) return result;

        // An illegal move leaves the piece in place and only drops the selection. revealMobile
        // marks the mover as a piece that has moved.
        if (isLegalPlacement(xOrg, yOrg, xDest, yDest)){
            org.revealMobile();
            boolean placeFlag = true;
            if (getGameMode() == PLAY)
            {
                if (dest != null)
                {
                    // On a win, the defender goes back to its home tray cell and the attacker
                    // takes the target cell.
                    if( strategoUtils.attackerWins(org, dest ) == true ){
                        dest.getHomeSquareHolder().buryPiece(dest);
                        grid[xDest][yDest].remove(dest);
                        grid[xDest][yDest].piece = null;
                        grid[xDest][yDest].setPiece(org);
                        result = ATT_WINS;
                    }
                    else
                    {   //attacker lost: send it back to its home square
                        org.getHomeSquareHolder().buryPiece(org);
                        // placeFlag false keeps the losing attacker from also being placed on the
                        // target, so the defender stays there.
                        placeFlag = false;
                        result = DEF_WINS;
                    }
                }
            }
            // Any move onto an occupied cell shows the attacker's power, because
            // revealRelativePower reveals the piece passed to it.
            if (dest != null) dest.revealRelativePower(org);
            // The origin cell is emptied before the final placement. After a win, the attacker is
            // already on the target and is set there again.
            clearPieceBufferSuccess();
            if (placeFlag == true) grid[xDest][yDest].setPiece(org);
        }
        else clearPieceBufferFailure();

        return result;
    }

    /**
     * Returns p to the tray cell recorded by setHome; call it on the piece's home holder.
     */
    public void buryPiece(piece p)
    {
        grid[p.getHomeX()][p.getHomeY()].setPiece(p);
    }
}
