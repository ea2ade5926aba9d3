/* Part of the stand-in for the app's backend (see StubServer); not the vendor's server. */
package stubserver;

/** Courses, lessons and downloads (issue 12): course details, my courses, downloads, live lessons. */
class LessonApi {
    static void register() {
    }
}
