package com.caldebex.smartcontrolpro.util.musicServer;

import com.caldebex.smartcontrolpro.util.smb.Controller;
import com.caldebex.smartcontrolpro.util.smb.SmbFileUtils;
import com.yanzhenjie.andserver.RequestHandler;
import com.yanzhenjie.andserver.RequestMethod;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.yanzhenjie.andserver.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.httpcore.HttpEntity;
import org.apache.httpcore.HttpException;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.entity.ContentType;
import org.apache.httpcore.entity.FileEntity;
import org.apache.httpcore.entity.InputStreamEntity;
import org.apache.httpcore.protocol.HttpContext;

public class DownloadFileHandler implements RequestHandler {

    private final String filePath;

    public DownloadFileHandler(String filePath) {
        this.filePath = filePath;
    }

    @RequestMapping(method = {RequestMethod.GET,})
    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) throws HttpException, IOException {
        // The text after the last '/' becomes the download name; a path without '/' is used whole.
        String[] split = filePath.split("/");
        String fileName = split[(split.length - 1)];
        File file = new File(filePath);
        Charset charset = Charset.defaultCharset();
        // The MIME type comes from the file's extension, paired with the platform default charset.
        ContentType contentType = ContentType.create(FileUtils.getMimeType(file.getAbsolutePath()), charset);
        // An "smb://" path is a file chosen in an SMB share: it is read through the session that listed it.
        Controller smb = SmbFileUtils.getInstance().getController();
        HttpEntity fileEntity = filePath.startsWith("smb://")
                ? new InputStreamEntity(smb.getFileInputStream(filePath), smb.getFileLength(filePath), contentType)
                : new FileEntity(file, contentType);
        // "attachment" asks the client to save the file instead of displaying it.
        response.setHeader("Content-Disposition", "attachment;filename=" + fileName);
        response.setStatusCode(200);
        response.setEntity(fileEntity);
}}
