/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

/** Points, welfare, lucky draw, mall, teachers (issue 13). */
class PointsApi {
    static void register() {
    }
}
