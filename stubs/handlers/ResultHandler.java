// Stand-in for FirebaseUI's ProviderSignInBase handler, on ResultModel.
package handlers;

import viewmodel.ResultModel;

public class ResultHandler extends ResultModel {
}
