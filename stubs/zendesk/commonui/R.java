/* Stand-in for the R class of the Zendesk common-UI library (zendesk.commonui, not served here):
 * only the ids this app reads. CarromGameActivity looks up the views "container" (in
 * activity_carrom_game) and "message" (in custom_toast) through these ids, so they are the app's
 * own ids of the same names: the app's layouts define those views. */
package zendesk.commonui;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int container = com.calvitor.www.calvitor.R.id.container;
        public static final int message = com.calvitor.www.calvitor.R.id.message;

        private id() {
        }
    }
}
