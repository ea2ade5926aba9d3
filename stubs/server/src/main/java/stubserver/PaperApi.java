/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

/** Papers and exams (issue 11): thousand-question contest, special training, predicted papers, score estimates. */
class PaperApi {
    static void register() {
    }
}
