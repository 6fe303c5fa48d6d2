import java.util.ArrayList;

/**
 * The points strategoAI1.setup may still draw from when it places Blue's pieces. A ruled-out
 * column loses its points and is left out of later row ranges.
 */
public class potPlace implements strategoGame
{
    ArrayList<kPoint> points = new ArrayList<kPoint>();
    boolean[] ruledOut = new boolean[10];

    public void potPlaceAllowed(int x, int y)
    {
        points.add(new kPoint(x, y));
    }

    /**
     * Adds every empty board square of rows fromY to toY, both included, in the columns not ruled
     * out.
     */
    public void potPlaceAllowed(int fromY, int toY, gameSet set)
    {
        for (int x = 0; x < 10; x++) {
            for (int y = fromY; y <= toY; y++) {
                if (!ruledOut[x] && set.board1.grid[x][y].piece == null) potPlaceAllowed(x, y);
            }
        }
    }

    /**
     * Rules column col out: its points are dropped, and later row ranges leave it out.
     */
    public void potPlaceAllowed(int col, gameSet set)
    {
        ruledOut[col] = true;
        points.removeIf(p -> p.getX() == col);
    }

    /**
     * Keeps the points at most dist from p (WITHIN) or more than dist from it (OUTSIDE).
     */
    public void potPlaceAllowed(int relation, kPoint p, int dist)
    {
        points.removeIf(q -> (q.dist(p) <= dist) != (relation == WITHIN));
    }

    /**
     * One of the points at random, with equal odds; it stays in the set.
     */
    public kPoint getPoint()
    {
        return points.get(kRand.get(0, points.size() - 1));
    }

    public potPlace copy()
    {
        potPlace other = new potPlace();
        other.points.addAll(points);
        other.ruledOut = ruledOut.clone();
        return other;
    }
}
