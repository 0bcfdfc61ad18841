package protocol

import ac.cloud.common.protocol.feature.FeatureProtocol

/** The workbench page's protocol: it reports slicing and print changes of the current printer. */
interface ProtocolDelegate : FeatureProtocol<SliceEvent>
