<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>WAO</title></head>
<body>
<h1><s:property value="t('wao.import.title')"/></h1>
<s:actionerror/>
<s:actionmessage/>
<s:if test="authorized">
    <s:form method="post" enctype="multipart/form-data">
        <s:file name="csvFile" label="%{t('wao.import.file')}"/>
        <s:submit value="%{t('wao.import.submit')}"/>
    </s:form>
</s:if>
<p><s:a action="home"><s:property value="t('wao.home')"/></s:a></p>
</body>
</html>
