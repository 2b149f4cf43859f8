package in.glg.rummy.api.requests;

import in.glg.rummy.models.RummyBaseTrRequest;

/** Asks for the lobby's game settings (the tables). */
public class RummyLobbyDataRequest extends RummyBaseTrRequest {
}
