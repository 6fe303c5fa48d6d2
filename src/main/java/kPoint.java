/**
 * Holds a grid coordinate and gives its Manhattan distance to another point or cell, e.g. from
 * (1,2) to (4,0) is 3 + 2 = 5.
 */
public class kPoint
{
    int globX = -1;
    int globY = -1;

    kPoint(int x, int y)
    {
        globX = x;
        globY = y;
    }

    public int getX()
    {
        return globX;
    }

    public int getY()
    {
        return globY;
    }
    public int dist(kPoint kp)
    {
        return (Math.abs(globX - kp.getX()) + Math.abs(globY - kp.getY()));
    }
    public int dist(int x, int y)
    {
        return (Math.abs(globX - x) + Math.abs(globY - y));
    }
}
