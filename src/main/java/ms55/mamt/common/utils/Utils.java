package ms55.mamt.common.utils;

public class Utils {

    /**
     * The name with its first letter upper case, as the FavorSkill NBT keys spell it.
     */
    public static String makeNameUpperCase(String name) {
        // An empty name is returned as it is, since substring(0, 1) would throw on it. For
        // example, "artemis" gives "Artemis".
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase() + name.substring(1);
    }
}
