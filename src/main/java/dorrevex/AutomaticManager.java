/*
 * One static list of automatics, shared by scheduler, storage and screen.
 */
package dorrevex;

import java.util.ArrayList;
import java.util.List;

public class AutomaticManager {

    public static final List<BellAutomatic> AUTOMATICS = new ArrayList<>();
}
