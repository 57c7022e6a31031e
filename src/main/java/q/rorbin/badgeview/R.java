package q.rorbin.badgeview;

public final class R {
    private R() {
        // This class is non-instantiable.
    }
    public static final class string {
        private string() {
            // This class is non-instantiable.
        }
        public static final int app_name = 2131623991;
    }
}
