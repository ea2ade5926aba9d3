/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

/** Study tools (issue 15): exam points, trees, study report, computer-based exam simulators. */
class StudyApi {
    static void register() {
    }
}
