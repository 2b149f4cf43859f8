/*
 * Declares the outgoing network calls for a carrom match: striker position and release, piece
 * positions, final positions (also after a respawn), and a striker-release hook.
 */
package com.calvitor.carrom.network;

import com.calvitor.carrom.model.ClickStrikerEmit;
import com.calvitor.carrom.model.FinalPositionEmit;
import com.calvitor.carrom.model.PiecePositionEmit;
import com.calvitor.carrom.model.ReleaseStrikerEmit;

public interface INetworkClient {

    void emitStrikerPosition(ClickStrikerEmit clickStrikerEmit);

    void emitStrikerReleased(ReleaseStrikerEmit releaseStrikerEmit);

    void emitPiecePositions(PiecePositionEmit piecePositionEmit);

    void emitFinalPositionOfPieces(FinalPositionEmit finalPositionEmit);

    void emitFinalPositionOfPiecesAfterPieceRespawn();

    void onStrikerRelease();
}
