/*
 * Resolves a Kinesis Video Streams signaling channel, as a viewer, into what a WebRTC peer needs:
 * the channel ARN, a WSS endpoint to sign, and a list of ICE servers. requestChannelInfo drives
 * the flow: it resets state, stores session credentials and a fresh client id, then describes the
 * channel, fetches its endpoints and ICE config, copies the results into parallel lists and builds
 * the PeerConnection server list. setChannelName must be called before requestChannelInfo, and
 * getSignedUri relies on the ARN, endpoint and client id that a successful request leaves behind.
 */
package com.talbenex.lib.video.peer

import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.common.utils.ACLogUtil
import android.util.Log
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSSessionCredentials
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.kinesisvideo.AWSKinesisVideoClient
import com.amazonaws.services.kinesisvideo.model.ChannelRole
import com.amazonaws.services.kinesisvideo.model.DescribeSignalingChannelRequest
import com.amazonaws.services.kinesisvideo.model.GetSignalingChannelEndpointRequest
import com.amazonaws.services.kinesisvideo.model.ResourceEndpointListItem
import com.amazonaws.services.kinesisvideo.model.ResourceNotFoundException
import com.amazonaws.services.kinesisvideo.model.SingleMasterChannelEndpointConfiguration
import com.amazonaws.services.kinesisvideosignaling.AWSKinesisVideoSignalingClient
import com.amazonaws.services.kinesisvideosignaling.model.GetIceServerConfigRequest
import com.amazonaws.services.kinesisvideosignaling.model.IceServer
import com.talbenex.lib.video.kvs.AwsV4Signer
import org.webrtc.PeerConnection
import java.net.URI
import java.util.UUID

class PeerConfiguration {

    /**
     * Set by requestChannelInfo and read by getSignedUri to sign the WSS URL.
     */
    private var awsCredentials : AWSCredentials? = null
    private val TAG = PeerConfiguration::class.java.simpleName

    private var channelName = ""
    private var channelArn = ""
    private var wssEndpoint = ""

    /**
     * ttls, userNames, passwords and uris are parallel lists filled by setExtras with one item per
     * ICE server, so index i in each refers to the same server.
     */
    private val ttls = ArrayList<Int>()
    /**
     * Items are appended on each request, so requestChannelInfo clears this list and iceServerList
     * before every lookup.
     */
    private val endpointList = ArrayList<ResourceEndpointListItem>()
    private val iceServerList = ArrayList<IceServer>()
    private val userNames = ArrayList<String>()
    private val passwords = ArrayList<String>()
    private val uris = ArrayList<List<String>>()

    companion object{
        // %s is replaced by the region, e.g. "us-west-2" gives
        // stun:stun.kinesisvideo.us-west-2.amazonaws.com:443.
        private const val AWS_ICE_SERVER = "stun:stun.kinesisvideo.%s.amazonaws.com:443"

    }

    /**
     * A new random UUID per requestChannelInfo call; it goes into the signed WSS URL as
     * X-Amz-ClientId.
     */
    var clientId = ""
        private set

    /**
     * Built by addIceServer and only readable from outside.
     */
    var peerConnectionIceServers = ArrayList<PeerConnection.IceServer>()
        private set
    /**
     * Rebuilds the list from scratch: the regional STUN server first, then one server per
     * non-empty uris entry with the username and password at the same index, falling back to an
     * empty string when those lists are shorter. With two ICE configs that each have URIs, the
     * list ends with three servers.
     */
    private fun addIceServer(stunIce: String) {
        peerConnectionIceServers.clear()
        val stunIceServer = PeerConnection.IceServer.builder(stunIce).createIceServer()
        peerConnectionIceServers.add(stunIceServer)
        for (i in uris.indices) {
            // Used only for the log line below.
            val uri = uris[i].toString()
            if (uris[i].isNotEmpty()) {
                Log.d(TAG, "Add IceServer: $uri")
                // Each URI of the entry is passed as its own URL of the same server.
                val iceServer = PeerConnection.IceServer.builder(uris[i]
                ).setUsername(userNames.getOrNull(i) ?: "")
                    .setPassword(passwords.getOrNull(i) ?: "")
                    .createIceServer()
                Log.d(TAG, "IceServer details (TURN) = $iceServer")
                peerConnectionIceServers.add(iceServer)
            }
        }
    }

    /**
     * Control-plane client for describing the channel and getting its endpoints; both the region
     * and the signer region come from the credentials bean.
     */
    private fun getAwsKinesisVideoClient(kvsCredentials: PeerCredentialsDataBean): AWSKinesisVideoClient {
        ACLogUtil.getLogd(ACLogUtil.ACLog("getAwsKinesisVideoClient: credentials = $kvsCredentials", TAG))
        val awsKinesisVideoClient =
            AWSKinesisVideoClient(
                BasicSessionCredentials(
                    kvsCredentials.awsAccessKey,
                    kvsCredentials.awsSecretKey,
                    kvsCredentials.sessionToken
                )
            )
        awsKinesisVideoClient.setRegion(Region.getRegion(kvsCredentials.region))
        awsKinesisVideoClient.setSignerRegionOverride(kvsCredentials.region)
        return awsKinesisVideoClient
    }

    /**
     * Signaling client pointed at the channel's HTTPS endpoint, used only to fetch the ICE server
     * config.
     */
    private fun getAwsKinesisVideoSignalingClient(
        endpoint: String?, kvsCredentials: PeerCredentialsDataBean
    ): AWSKinesisVideoSignalingClient {
        ACLogUtil.getLogd(ACLogUtil.ACLog("getAwsKinesisVideoSignalingClient: endpoint = $endpoint, credentials = $kvsCredentials", TAG))
        val credentials = BasicSessionCredentials(
            kvsCredentials.awsAccessKey,
            kvsCredentials.awsSecretKey,
            kvsCredentials.sessionToken
        )
        val client = AWSKinesisVideoSignalingClient(credentials)
        client.setRegion(Region.getRegion(kvsCredentials.region))
        client.setSignerRegionOverride(kvsCredentials.region)
        client.setEndpoint(endpoint)
        return client


    }

    /**
     * Runs three calls in order, each needing the previous result: the ARN from describe, the
     * endpoints for that ARN, then the ICE config from the HTTPS endpoint. Returns null on success
     * or a message naming the step that failed, and the first failure stops the sequence.
     */
    private fun requestUpdateSignalingChannelInfo(
        credentials: PeerCredentialsDataBean, channelRole: ChannelRole
    ): String? {
        var errResult: String? = null
        var awsKinesisVideoClient : AWSKinesisVideoClient?=null
        try {
            awsKinesisVideoClient = getAwsKinesisVideoClient(credentials)
        }catch (e : Exception){
            errResult = "Create client failed with ${e.localizedMessage}"
        }
        if (awsKinesisVideoClient == null){
            return errResult
        }
        try {
            // channelArn is set here, so a failure in a later step still leaves a non-empty ARN
            // for requestChannelInfo to see.
            channelArn = awsKinesisVideoClient.describeSignalingChannel(
                DescribeSignalingChannelRequest()
                    .withChannelName(channelName)
            ).channelInfo.channelARN
            ACLogUtil.getLogd(ACLogUtil.ACLog("Channel ARN is $channelArn", TAG))
        } catch (ex: ResourceNotFoundException) {
            return "Signaling Channel $channelName doesn't exist!"
        } catch (ex: Exception) {
            return "Describe Signaling Channel failed with Exception ${ex.localizedMessage}"
        }
        try {
            val endpoints = awsKinesisVideoClient.getSignalingChannelEndpoint(
                GetSignalingChannelEndpointRequest()
                    .withChannelARN(channelArn)
                    .withSingleMasterChannelEndpointConfiguration(
                        SingleMasterChannelEndpointConfiguration()
                            .withProtocols("WSS", "HTTPS")
                            .withRole(channelRole)
                    )
            )
            ACLogUtil.getLogd(ACLogUtil.ACLog("Endpoints $endpoints", TAG))
            endpointList.addAll(endpoints.resourceEndpointList)
        } catch (e: Exception) {
            return "Get Signaling Endpoint failed with Exception ${e.localizedMessage}"
        }
        var httpsEndpoint = ""
        // If several HTTPS endpoints are listed, the last one wins.
        for (resourceEndpointListItem in endpointList) {
            if (resourceEndpointListItem.protocol == "HTTPS") {
                httpsEndpoint = resourceEndpointListItem.resourceEndpoint
            }
        }
        try {
            val result =
                getAwsKinesisVideoSignalingClient(httpsEndpoint, credentials)
                    .getIceServerConfig(
                        GetIceServerConfigRequest()
                            .withChannelARN(channelArn)
                            .withClientId(channelRole.name)
                    )
            iceServerList.addAll(result.iceServerList)
        } catch (e: Exception) {
            return "Get Ice Server Config failed with Exception: ${e.localizedMessage}"
        }
        return null
    }

    /**
     * Copies the ICE config into the parallel lists and picks the WSS endpoint, taking the last
     * one listed if there are several.
     */
    private fun setExtras() {
        ACLogUtil.getLogd(ACLogUtil.ACLog("setExtras: iceServerList = $iceServerList", TAG))
        userNames.clear()
        passwords.clear()
        ttls.clear()
        uris.clear()
        if (iceServerList.isNotEmpty()) {
            for (iceServer in iceServerList) {
                userNames.add(iceServer.username)
                passwords.add(iceServer.password)
                ttls.add(iceServer.ttl)
                uris.add(iceServer.uris)
            }
        }
        for (endpoint in endpointList) {
            ACLogUtil.getLogd(ACLogUtil.ACLog("setExtras: endpoint = $endpoint", TAG))
            if (endpoint.protocol == "WSS") {
                wssEndpoint = endpoint.resourceEndpoint
            }
        }
    }

    /**
     * Signs the WSS endpoint URL, with the channel ARN and client id as query parameters, using
     * the stored credentials; region is the signing region passed in by the caller.
     */
    fun getSignedUri(region: String) : URI{
        var sessionToken : String? = ""
        // BasicSessionCredentials is an AWSSessionCredentials, so its token is used when present;
        // when awsCredentials is null, the token is empty and null is passed in place of the access
        // key id and the secret key.
        sessionToken = if (awsCredentials is AWSSessionCredentials){
            (awsCredentials as AWSSessionCredentials).getSessionToken() ?: ""
        }else{
            ""
        }
        ACLogUtil.getLogd(ACLogUtil.ACLog("getSignedUri: wssEndpoint = $wssEndpoint", TAG))
        return AwsV4Signer.sign(
            URI
                .create(
                    "$wssEndpoint?X-Amz-ChannelARN=$channelArn&X-Amz-ClientId=${clientId}"
                ),
            awsCredentials?.awsAccessKeyId,
            awsCredentials?.awsSecretKey,
            sessionToken,
            URI.create(wssEndpoint),
            region
        )
    }

    /**
     * State is reset first so a repeated call does not mix old endpoints or ICE servers with new
     * ones. The error message from the channel lookup is only logged, not returned.
     */
    fun requestChannelInfo(peerCredentials: PeerCredentialsDataBean) {
        endpointList.clear()
        iceServerList.clear()
        channelArn = ""
        clientId = UUID.randomUUID().toString()
        awsCredentials = BasicSessionCredentials(
            peerCredentials.awsAccessKey,
            peerCredentials.awsSecretKey,
            peerCredentials.sessionToken
        )
        val res : String?= requestUpdateSignalingChannelInfo(
            peerCredentials,
            ChannelRole.VIEWER
        )
        Log.e(TAG,"Request update channel info result: $res")
        // An empty ARN means the client could not be created or the describe step failed, so no
        // extras or ICE servers are built and peerConnectionIceServers keeps its previous
        // contents.
        if (channelArn.isEmpty()) {
            return
        }
        setExtras()
        addIceServer(String.format(AWS_ICE_SERVER, peerCredentials.region))
    }

    fun setChannelName(name: String) {
        channelName = name
    }
}
