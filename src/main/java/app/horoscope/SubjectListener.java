package app.horoscope;

/** The home screen's topic grid host: opens topic N (0 match, 1 panchang, 2 articles, 3 plans, 4 share, 5 about). */
public interface SubjectListener {
    void onSubjectSelected(int position);
}
