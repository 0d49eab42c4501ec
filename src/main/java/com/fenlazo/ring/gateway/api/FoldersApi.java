package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.CreateFolderRequest;
import com.fenlazo.ring.gateway.model.Folder;
import com.fenlazo.ring.gateway.model.Folders;
import com.fenlazo.ring.gateway.model.SetFolderAttributesRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * APIs for managing folders
 *
 */
public interface FoldersApi {

    /**
     * Create a folder for a group and set its attributes
     * Create a folder for a group and set its attributes.
     * @param groupId Group identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to CreateFolderRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/groups/{groupId}/folders")
    Observable<Folder> createFolderInGroup(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Body CreateFolderRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * List properties of a folder.
     * @param folderId Folder identifier <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v2/folders/{folderId}")
    @Headers({"Content-Type:application/json"})
    Observable<Folder> getFolder(@Path("folderId") String folderId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * List properties for all folders that belong to a group.
     * @param groupId Group identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @GET("v2/groups/{groupId}/folders")
    @Headers({"Content-Type:application/json"})
    Observable<Folders> getGroupFolders(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Remove a folder by ID
     * Remove a folder by ID.
     * @param folderId Folder identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @DELETE("v2/folders/{folderId}")
    @Headers({"Content-Type:application/json"})
    Observable<Void> removeFolder(@Path("folderId") String folderId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Update specific attributes associated with a folder.
     * @param folderId Folder identifier <b>required</b>
     * @param accessToken Access token <b>required</b>
     * @param request Corresponds to SetFolderAttributesRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v2/folders/{folderId}")
    Observable<Void> setFolderAttributes(@Path("folderId") String folderId, @Header("accessToken") String accessToken, @Body SetFolderAttributesRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);

}
