// Stand-in for Firestore's UserData.Source.
package D2;

public enum J_2 {
    Set,
    MergeSet,
    Update,
    Argument
}
