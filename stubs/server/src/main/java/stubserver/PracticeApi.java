/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

/** Question practice (issue 10): daily, random and smart-paper practice, wrong questions, collections, error reports. */
class PracticeApi {
    static void register() {
    }
}
