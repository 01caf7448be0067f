/*
 * One schedule entry: a name, an HH:mm time, day flags read by dayOfWeek 0..6 and bell flags read
 * by position; only enabled can change, and it starts true.
 */
package dorrevex;

public class BellAutomatic {

    private final String name;
    private final String time; // format HH:mm
    private final boolean[] days;
    private final boolean[] bells;
    private boolean enabled;

    public BellAutomatic(String name, String time, boolean[] days, boolean[] bells) {
        this.name = name;
        this.time = time;
        this.days = days;
        this.bells = bells;
        this.enabled = true;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the array itself, so writes to it alter this entry.
     */
    public boolean[] getDays() {
        return days;
    }

    public boolean[] getBells() {
        return bells;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
