{"status":200,"data":{"status":"EXPIRED"}}
