package c.a.a.a;

import java.util.ArrayList;

// Product query parameters: the type ("inapp") and the product ids.
public class i {
    public String a;
    public ArrayList<String> b;
}
