/**
 * Returns a random integer between min and max, both inclusive.
 */
public class kRand
{
    public static int get(int min, int max)
    {
        int range = max - min;
        int rand = (int)Math.floor(Math.random() * (range+1));
        if (rand != range + 1) return rand + min;
        else return max;
    }
}
